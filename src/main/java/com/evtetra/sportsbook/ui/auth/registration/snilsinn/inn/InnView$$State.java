package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

// Each call is queued as a command (a) and then applied to every attached view (b).
public class InnView$$State extends com.a.a.b.a_2<InnView> implements com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView
{
  /**
   * Queues the command in a before delivering it, so a view that attaches later still gets the
   * captcha on replay. With no view attached, it returns after queueing and the command stays in
   * a.
   */
  @Override
  public void showCaptcha(android.net.Uri uri)
  {
    ShowCaptchaCommand showCaptchaCommand = new ShowCaptchaCommand(uri);
    a.a(showCaptchaCommand);

    if (b == null || b.isEmpty())
      return;

    // b holds the attached views. Every one gets the call directly, not through the command's
    // apply.
    for (InnView view : b)
    {
      view.showCaptcha(uri);
    }

    // Runs only after every attached view has been called. It hands the command back to a so its
    // strategy can decide whether to keep it for later views.
    a.b(showCaptchaCommand);
  }

  public class ShowCaptchaCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    /**
     * Kept final so a replay passes exactly the Uri given to the first call.
     */
    public final android.net.Uri uri;

    ShowCaptchaCommand(android.net.Uri uri)
    {
      // The tag and strategy class passed here decide how a treats this command next to others
      // already queued. This one uses a_2, where the other commands in this class use c, e or the
      // by-tag strategies.
      super("showCaptcha", com.a.a.b.a.a_2.class);
      this.uri = uri;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showCaptcha(uri);
    }
  }

  /**
   * Same queue-then-deliver order as showCaptcha. fillInn, notFoundInn and the other one-shot UI
   * calls share the c strategy class.
   */
  @Override
  public void fillInn(String inn)
  {
    FillInnCommand fillInnCommand = new FillInnCommand(inn);
    a.a(fillInnCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.fillInn(inn);
    }

    a.b(fillInnCommand);
  }

  public class FillInnCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String inn;

    FillInnCommand(String inn)
    {
      super("fillInn", com.a.a.b.a.c.class);
      this.inn = inn;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.fillInn(inn);
    }
  }

  @Override
  public void notFoundInn()
  {
    NotFoundInnCommand notFoundInnCommand = new NotFoundInnCommand();
    a.a(notFoundInnCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.notFoundInn();
    }

    a.b(notFoundInnCommand);
  }

  public class NotFoundInnCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    NotFoundInnCommand()
    {
      super("notFoundInn", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.notFoundInn();
    }
  }

  @Override
  public void showErrorCms()
  {
    ShowErrorCmsCommand showErrorCmsCommand = new ShowErrorCmsCommand();
    a.a(showErrorCmsCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showErrorCms();
    }

    a.b(showErrorCmsCommand);
  }

  public class ShowErrorCmsCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowErrorCmsCommand()
    {
      super("showErrorCms", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorCms();
    }
  }

  @Override
  public void clearCaptcha()
  {
    ClearCaptchaCommand clearCaptchaCommand = new ClearCaptchaCommand();
    a.a(clearCaptchaCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.clearCaptcha();
    }

    a.b(clearCaptchaCommand);
  }

  public class ClearCaptchaCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ClearCaptchaCommand()
    {
      super("clearCaptcha", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.clearCaptcha();
    }
  }

  /**
   * Each show* field setter records its value as a command, so a recreated view gets the value
   * back without asking the presenter again.
   */
  @Override
  public void showLastName(String lastName)
  {
    ShowLastNameCommand showLastNameCommand = new ShowLastNameCommand(lastName);
    a.a(showLastNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showLastName(lastName);
    }

    a.b(showLastNameCommand);
  }

  public class ShowLastNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String lastName;

    ShowLastNameCommand(String lastName)
    {
      super("showLastName", com.a.a.b.a.c.class);
      this.lastName = lastName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showLastName(lastName);
    }
  }

  @Override
  public void showName(String name)
  {
    ShowNameCommand showNameCommand = new ShowNameCommand(name);
    a.a(showNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showName(name);
    }

    a.b(showNameCommand);
  }

  public class ShowNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String name;

    ShowNameCommand(String name)
    {
      super("showName", com.a.a.b.a.c.class);
      this.name = name;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showName(name);
    }
  }

  @Override
  public void showMiddleName(String middleName)
  {
    ShowMiddleNameCommand showMiddleNameCommand = new ShowMiddleNameCommand(middleName);
    a.a(showMiddleNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showMiddleName(middleName);
    }

    a.b(showMiddleNameCommand);
  }

  public class ShowMiddleNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String middleName;

    ShowMiddleNameCommand(String middleName)
    {
      super("showMiddleName", com.a.a.b.a.c.class);
      this.middleName = middleName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showMiddleName(middleName);
    }
  }

  @Override
  public void showDocSeriesAndNumber(String docSeriesAndNumber)
  {
    ShowDocSeriesAndNumberCommand showDocSeriesAndNumberCommand = new ShowDocSeriesAndNumberCommand(docSeriesAndNumber);
    a.a(showDocSeriesAndNumberCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showDocSeriesAndNumber(docSeriesAndNumber);
    }

    a.b(showDocSeriesAndNumberCommand);
  }

  public class ShowDocSeriesAndNumberCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String docSeriesAndNumber;

    ShowDocSeriesAndNumberCommand(String docSeriesAndNumber)
    {
      super("showDocSeriesAndNumber", com.a.a.b.a.c.class);
      this.docSeriesAndNumber = docSeriesAndNumber;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showDocSeriesAndNumber(docSeriesAndNumber);
    }
  }

  @Override
  public void showPassportDate(String passportDate)
  {
    ShowPassportDateCommand showPassportDateCommand = new ShowPassportDateCommand(passportDate);
    a.a(showPassportDateCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showPassportDate(passportDate);
    }

    a.b(showPassportDateCommand);
  }

  public class ShowPassportDateCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String passportDate;

    ShowPassportDateCommand(String passportDate)
    {
      super("showPassportDate", com.a.a.b.a.c.class);
      this.passportDate = passportDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showPassportDate(passportDate);
    }
  }

  @Override
  public void showBirthday(String birthday)
  {
    ShowBirthdayCommand showBirthdayCommand = new ShowBirthdayCommand(birthday);
    a.a(showBirthdayCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showBirthday(birthday);
    }

    a.b(showBirthdayCommand);
  }

  public class ShowBirthdayCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String birthday;

    ShowBirthdayCommand(String birthday)
    {
      super("showBirthday", com.a.a.b.a.c.class);
      this.birthday = birthday;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showBirthday(birthday);
    }
  }

  /**
   * setError* commands carry the raw server message. A null or empty message is never sent from
   * InnErrorConsumer.
   */
  @Override
  public void setErrorFirstName(String errorFirstName)
  {
    SetErrorFirstNameCommand setErrorFirstNameCommand = new SetErrorFirstNameCommand(errorFirstName);
    a.a(setErrorFirstNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorFirstName(errorFirstName);
    }

    a.b(setErrorFirstNameCommand);
  }

  public class SetErrorFirstNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorFirstName;

    SetErrorFirstNameCommand(String errorFirstName)
    {
      super("setErrorFirstName", com.a.a.b.a.c.class);
      this.errorFirstName = errorFirstName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorFirstName(errorFirstName);
    }
  }

  @Override
  public void setErrorSecondName(String errorSecondName)
  {
    SetErrorSecondNameCommand setErrorSecondNameCommand = new SetErrorSecondNameCommand(errorSecondName);
    a.a(setErrorSecondNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorSecondName(errorSecondName);
    }

    a.b(setErrorSecondNameCommand);
  }

  public class SetErrorSecondNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorSecondName;

    SetErrorSecondNameCommand(String errorSecondName)
    {
      super("setErrorSecondName", com.a.a.b.a.c.class);
      this.errorSecondName = errorSecondName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorSecondName(errorSecondName);
    }
  }

  @Override
  public void setErrorMiddleName(String errorMiddleName)
  {
    SetErrorMiddleNameCommand setErrorMiddleNameCommand = new SetErrorMiddleNameCommand(errorMiddleName);
    a.a(setErrorMiddleNameCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorMiddleName(errorMiddleName);
    }

    a.b(setErrorMiddleNameCommand);
  }

  public class SetErrorMiddleNameCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorMiddleName;

    SetErrorMiddleNameCommand(String errorMiddleName)
    {
      super("setErrorMiddleName", com.a.a.b.a.c.class);
      this.errorMiddleName = errorMiddleName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorMiddleName(errorMiddleName);
    }
  }

  @Override
  public void setErrorDocumentNumber(String errorDocumentNumber)
  {
    SetErrorDocumentNumberCommand setErrorDocumentNumberCommand = new SetErrorDocumentNumberCommand(errorDocumentNumber);
    a.a(setErrorDocumentNumberCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorDocumentNumber(errorDocumentNumber);
    }

    a.b(setErrorDocumentNumberCommand);
  }

  public class SetErrorDocumentNumberCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorDocumentNumber;

    SetErrorDocumentNumberCommand(String errorDocumentNumber)
    {
      super("setErrorDocumentNumber", com.a.a.b.a.c.class);
      this.errorDocumentNumber = errorDocumentNumber;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorDocumentNumber(errorDocumentNumber);
    }
  }

  @Override
  public void setErrorDocumentDate(String errorDocumentDate)
  {
    SetErrorDocumentDateCommand setErrorDocumentDateCommand = new SetErrorDocumentDateCommand(errorDocumentDate);
    a.a(setErrorDocumentDateCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorDocumentDate(errorDocumentDate);
    }

    a.b(setErrorDocumentDateCommand);
  }

  public class SetErrorDocumentDateCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorDocumentDate;

    SetErrorDocumentDateCommand(String errorDocumentDate)
    {
      super("setErrorDocumentDate", com.a.a.b.a.c.class);
      this.errorDocumentDate = errorDocumentDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorDocumentDate(errorDocumentDate);
    }
  }

  @Override
  public void setErrorBirthDate(String errorBirthDate)
  {
    SetErrorBirthDateCommand setErrorBirthDateCommand = new SetErrorBirthDateCommand(errorBirthDate);
    a.a(setErrorBirthDateCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.setErrorBirthDate(errorBirthDate);
    }

    a.b(setErrorBirthDateCommand);
  }

  public class SetErrorBirthDateCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorBirthDate;

    SetErrorBirthDateCommand(String errorBirthDate)
    {
      super("setErrorBirthDate", com.a.a.b.a.c.class);
      this.errorBirthDate = errorBirthDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorBirthDate(errorBirthDate);
    }
  }

  /**
   * Used for the captcha field error, which has no input of its own to attach to.
   */
  @Override
  public void showErrorSnack(String message)
  {
    ShowErrorSnackCommand showErrorSnackCommand = new ShowErrorSnackCommand(message);
    a.a(showErrorSnackCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showErrorSnack(message);
    }

    a.b(showErrorSnackCommand);
  }

  public class ShowErrorSnackCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String message;

    ShowErrorSnackCommand(String message)
    {
      super("showErrorSnack", com.a.a.b.a.c.class);
      this.message = message;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorSnack(message);
    }
  }

  @Override
  public void hideKeyboard()
  {
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    a.a(hideKeyboardCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.hideKeyboard();
    }

    a.b(hideKeyboardCommand);
  }

  public class HideKeyboardCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    HideKeyboardCommand()
    {
      super("hideKeyboard", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.hideKeyboard();
    }
  }

  @Override
  public void showLoadingIndicator()
  {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    a.a(showLoadingIndicatorCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showLoadingIndicator();
    }

    a.b(showLoadingIndicatorCommand);
  }

  /**
   * Shares the "MvpLoadingView" tag with HideLoadingIndicatorCommand. That tag lets the two
   * strategies act on each other, so keep the tags identical if either one changes.
   */
  public class ShowLoadingIndicatorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowLoadingIndicatorCommand()
    {
      // AddToEndSingleByTagStrategy works on the shared tag, so a pending show and a later hide
      // are judged together rather than as two unrelated commands.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showLoadingIndicator();
    }
  }

  @Override
  public void hideLoadingIndicator()
  {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    a.a(hideLoadingIndicatorCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.hideLoadingIndicator();
    }

    a.b(hideLoadingIndicatorCommand);
  }

  public class HideLoadingIndicatorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    HideLoadingIndicatorCommand()
    {
      // The hide uses OneExecutionByTagStrategy with the same tag as the show, which ties its
      // handling to the pending show command.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.hideLoadingIndicator();
    }
  }

  @Override
  public void showNetworkError()
  {
    ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
    a.a(showNetworkErrorCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showNetworkError();
    }

    a.b(showNetworkErrorCommand);
  }

  public class ShowNetworkErrorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowNetworkErrorCommand()
    {
      super("showNetworkError", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showNetworkError();
    }
  }

  @Override
  public void showUnexpectedError()
  {
    ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
    a.a(showUnexpectedErrorCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showUnexpectedError();
    }

    a.b(showUnexpectedErrorCommand);
  }

  public class ShowUnexpectedErrorCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowUnexpectedErrorCommand()
    {
      super("showUnexpectedError", com.a.a.b.a.c.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showUnexpectedError();
    }
  }

  @Override
  public void showErrorMessage(String message)
  {
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
    a.a(showErrorMessageCommand);

    if (b == null || b.isEmpty())
      return;

    for (InnView view : b)
    {
      view.showErrorMessage(message);
    }

    a.b(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends com.a.a.b.b<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String message;

    ShowErrorMessageCommand(String message)
    {
      // This is the only command here built with strategy class e, so its replay rules differ from
      // the other error commands.
      super("showErrorMessage", com.a.a.b.a.e.class);
      this.message = message;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorMessage(message);
    }
  }
}
