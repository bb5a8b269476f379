/*
 * Stands between the presenter and the attached InnView instances. Each InnView method builds a
 * matching ViewCommand holding its arguments, registers it with mViewCommands through beforeApply,
 * calls the same method on every view in mViews, and then reports it through afterApply. The
 * strategy class and tag each command passes to its super constructor decide whether mViewCommands
 * keeps it for views that attach later, and each command's apply repeats the original call with
 * the stored arguments. A call made on a view directly instead of through this object is not
 * queued, so a view detached at that moment never receives it.
 */
package com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn;

import com.evtetra.sportsbook.util.strategy.AddToEndSingleByTagStrategy;
import com.evtetra.sportsbook.util.strategy.OneExecutionByTagStrategy;

// Each call is queued as a command (mViewCommands) and then applied to every attached view (mViews).
public class InnView$$State extends com.arellomobile.mvp.viewstate.MvpViewState<InnView> implements com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView
{
  /**
   * Queues the command in mViewCommands before delivering it, so a view that attaches later still gets the
   * captcha on replay. With no view attached, it returns after queueing and the command stays in
   * mViewCommands.
   */
  @Override
  public void showCaptcha(android.net.Uri uri)
  {
    ShowCaptchaCommand showCaptchaCommand = new ShowCaptchaCommand(uri);
    mViewCommands.beforeApply(showCaptchaCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    // mViews holds the attached views. Every one gets the call directly, not through the command's
    // apply.
    for (InnView view : mViews)
    {
      view.showCaptcha(uri);
    }

    // Runs only after every attached view has been called. It hands the command back to mViewCommands so its
    // strategy can decide whether to keep it for later views.
    mViewCommands.afterApply(showCaptchaCommand);
  }

  /**
   * Keeps the Uri passed to showCaptcha in a public final field so the queued command can repeat
   * the same call; the reference itself is stored.
   */
  public class ShowCaptchaCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final android.net.Uri uri;

    ShowCaptchaCommand(android.net.Uri uri)
    {
      // The tag and strategy class passed here decide how a treats this command next to others
      // already queued. This one uses AddToEndSingleStrategy, where the other commands in this class use OneExecutionStateStrategy, SkipStrategy or the
      // by-tag strategies.
      super("showCaptcha", com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy.class);
      this.uri = uri;
    }

    /**
     * Used when mViewCommands replays the queue to a view, while showCaptcha calls views itself,
     * so the two calls must stay identical or replayed views would differ from live ones.
     */
    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showCaptcha(uri);
    }
  }

  /**
   * Same queue-then-deliver order as showCaptcha. fillInn, notFoundInn and the other one-shot UI
   * calls share the OneExecutionStateStrategy class.
   */
  @Override
  public void fillInn(String inn)
  {
    // Like every OneExecutionStateStrategy method here, this relies on the pair of calls around
    // the loop: that strategy queues the command in beforeApply and drops it in afterApply, so the
    // command stays queued only when the early return skips afterApply.
    FillInnCommand fillInnCommand = new FillInnCommand(inn);
    mViewCommands.beforeApply(fillInnCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.fillInn(inn);
    }

    mViewCommands.afterApply(fillInnCommand);
  }

  /**
   * Holds the INN text, which InnResponseConsumer passes only after an ok status with a non-empty
   * INN.
   */
  public class FillInnCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String inn;

    FillInnCommand(String inn)
    {
      // The tag is the method name, which no other command in this class uses; only the two
      // loading commands share a tag.
      super("fillInn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.inn = inn;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      // Same call as the loop in fillInn, here for a view reached through the queue instead.
      mvpView.fillInn(inn);
    }
  }

  /**
   * Carries no data; InnResponseConsumer calls it after clearCaptcha and before asking the
   * presenter for a new captcha, so the view sees the clear first.
   */
  @Override
  public void notFoundInn()
  {
    NotFoundInnCommand notFoundInnCommand = new NotFoundInnCommand();
    mViewCommands.beforeApply(notFoundInnCommand);

    // With no view attached, the command stays queued and afterApply is never reached for it.
    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.notFoundInn();
    }

    mViewCommands.afterApply(notFoundInnCommand);
  }

  /**
   * Has no fields because notFoundInn takes no arguments, so replay just repeats the call.
   */
  public class NotFoundInnCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    NotFoundInnCommand()
    {
      super("notFoundInn", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.notFoundInn();
    }
  }

  /**
   * Reached from CaptchaLoadedConsumer when a loaded captcha lacks a token or a url, so in that
   * case no captcha Uri is sent.
   */
  @Override
  public void showErrorCms()
  {
    ShowErrorCmsCommand showErrorCmsCommand = new ShowErrorCmsCommand();
    mViewCommands.beforeApply(showErrorCmsCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showErrorCms();
    }

    mViewCommands.afterApply(showErrorCmsCommand);
  }

  /**
   * No fields; the CMS error is replayed only while the one-execution strategy still holds the
   * command.
   */
  public class ShowErrorCmsCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowErrorCmsCommand()
    {
      super("showErrorCms", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorCms();
    }
  }

  /**
   * Called before each new captcha request on both failure paths, the INN error and the not-found
   * response, so the old captcha is cleared before showCaptcha can deliver the next Uri.
   */
  @Override
  public void clearCaptcha()
  {
    ClearCaptchaCommand clearCaptchaCommand = new ClearCaptchaCommand();
    mViewCommands.beforeApply(clearCaptchaCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.clearCaptcha();
    }

    mViewCommands.afterApply(clearCaptchaCommand);
  }

  /**
   * Has no fields, and its tag and strategy both differ from those of ShowCaptchaCommand.
   */
  public class ClearCaptchaCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ClearCaptchaCommand()
    {
      super("clearCaptcha", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.clearCaptcha();
    }
  }

  /**
   * PersonalDataConsumer sends the stored surname here only when it is non-empty, so an empty
   * surname produces no command at all.
   */
  @Override
  public void showLastName(String lastName)
  {
    ShowLastNameCommand showLastNameCommand = new ShowLastNameCommand(lastName);
    mViewCommands.beforeApply(showLastNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showLastName(lastName);
    }

    mViewCommands.afterApply(showLastNameCommand);
  }

  /**
   * Stores the surname string as given; the other name and document commands below use the same
   * pattern of holding one final field.
   */
  public class ShowLastNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String lastName;

    ShowLastNameCommand(String lastName)
    {
      super("showLastName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.lastName = lastName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showLastName(lastName);
    }
  }

  /**
   * Fed from PersonalData.getName under the same non-empty rule.
   */
  @Override
  public void showName(String name)
  {
    ShowNameCommand showNameCommand = new ShowNameCommand(name);
    mViewCommands.beforeApply(showNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showName(name);
    }

    mViewCommands.afterApply(showNameCommand);
  }

  public class ShowNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String name;

    ShowNameCommand(String name)
    {
      super("showName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showName(name);
    }
  }

  /**
   * Fed from PersonalData.getMiddleName under the same non-empty rule.
   */
  @Override
  public void showMiddleName(String middleName)
  {
    ShowMiddleNameCommand showMiddleNameCommand = new ShowMiddleNameCommand(middleName);
    mViewCommands.beforeApply(showMiddleNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showMiddleName(middleName);
    }

    mViewCommands.afterApply(showMiddleNameCommand);
  }

  public class ShowMiddleNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String middleName;

    ShowMiddleNameCommand(String middleName)
    {
      super("showMiddleName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.middleName = middleName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showMiddleName(middleName);
    }
  }

  /**
   * The string arrives already joined by PersonalDataConsumer, series then number with no
   * separator, and only when both parts are non-empty.
   */
  @Override
  public void showDocSeriesAndNumber(String docSeriesAndNumber)
  {
    ShowDocSeriesAndNumberCommand showDocSeriesAndNumberCommand = new ShowDocSeriesAndNumberCommand(docSeriesAndNumber);
    mViewCommands.beforeApply(showDocSeriesAndNumberCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showDocSeriesAndNumber(docSeriesAndNumber);
    }

    mViewCommands.afterApply(showDocSeriesAndNumberCommand);
  }

  /**
   * Holds series and number as a single string, so the command cannot recover the two parts
   * separately.
   */
  public class ShowDocSeriesAndNumberCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String docSeriesAndNumber;

    ShowDocSeriesAndNumberCommand(String docSeriesAndNumber)
    {
      super("showDocSeriesAndNumber", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.docSeriesAndNumber = docSeriesAndNumber;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showDocSeriesAndNumber(docSeriesAndNumber);
    }
  }

  /**
   * Two callers feed this: PersonalDataConsumer with the issue date as stored in PersonalData, and
   * PassportDateSetCallback with the output of InnPresenter.formatDate, so the view receives
   * whatever format each source produces.
   */
  @Override
  public void showPassportDate(String passportDate)
  {
    ShowPassportDateCommand showPassportDateCommand = new ShowPassportDateCommand(passportDate);
    mViewCommands.beforeApply(showPassportDateCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showPassportDate(passportDate);
    }

    mViewCommands.afterApply(showPassportDateCommand);
  }

  /**
   * Stores the date string already formatted by its caller; no parsing happens in this class.
   */
  public class ShowPassportDateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String passportDate;

    ShowPassportDateCommand(String passportDate)
    {
      super("showPassportDate", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.passportDate = passportDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showPassportDate(passportDate);
    }
  }

  /**
   * Fed the same two ways as showPassportDate: from PersonalData.getBirthdate and from
   * BirthDateSetCallback after a date is picked.
   */
  @Override
  public void showBirthday(String birthday)
  {
    ShowBirthdayCommand showBirthdayCommand = new ShowBirthdayCommand(birthday);
    mViewCommands.beforeApply(showBirthdayCommand);

    // A date picked while no view is attached is not lost here, because the command was already
    // queued by beforeApply.
    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showBirthday(birthday);
    }

    mViewCommands.afterApply(showBirthdayCommand);
  }

  /**
   * Holds the birth date text exactly as passed to showBirthday.
   */
  public class ShowBirthdayCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String birthday;

    ShowBirthdayCommand(String birthday)
    {
      super("showBirthday", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.birthday = birthday;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showBirthday(birthday);
    }
  }

  /**
   * InnErrorConsumer calls this for the first_name key of a 400 response, using the first
   * non-empty message for that field.
   */
  @Override
  public void setErrorFirstName(String errorFirstName)
  {
    SetErrorFirstNameCommand setErrorFirstNameCommand = new SetErrorFirstNameCommand(errorFirstName);
    mViewCommands.beforeApply(setErrorFirstNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorFirstName(errorFirstName);
    }

    mViewCommands.afterApply(setErrorFirstNameCommand);
  }

  /**
   * Holds one server message; a later setErrorFirstName call creates a separate command because
   * the field is final.
   */
  public class SetErrorFirstNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorFirstName;

    SetErrorFirstNameCommand(String errorFirstName)
    {
      super("setErrorFirstName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorFirstName = errorFirstName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorFirstName(errorFirstName);
    }
  }

  /**
   * Receives errors reported under the last_name key, not under a key named after a second name.
   */
  @Override
  public void setErrorSecondName(String errorSecondName)
  {
    SetErrorSecondNameCommand setErrorSecondNameCommand = new SetErrorSecondNameCommand(errorSecondName);
    mViewCommands.beforeApply(setErrorSecondNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorSecondName(errorSecondName);
    }

    mViewCommands.afterApply(setErrorSecondNameCommand);
  }

  public class SetErrorSecondNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorSecondName;

    SetErrorSecondNameCommand(String errorSecondName)
    {
      super("setErrorSecondName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorSecondName = errorSecondName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorSecondName(errorSecondName);
    }
  }

  /**
   * Receives errors reported under the middle_name key.
   */
  @Override
  public void setErrorMiddleName(String errorMiddleName)
  {
    SetErrorMiddleNameCommand setErrorMiddleNameCommand = new SetErrorMiddleNameCommand(errorMiddleName);
    mViewCommands.beforeApply(setErrorMiddleNameCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorMiddleName(errorMiddleName);
    }

    mViewCommands.afterApply(setErrorMiddleNameCommand);
  }

  public class SetErrorMiddleNameCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorMiddleName;

    SetErrorMiddleNameCommand(String errorMiddleName)
    {
      super("setErrorMiddleName", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorMiddleName = errorMiddleName;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorMiddleName(errorMiddleName);
    }
  }

  /**
   * Receives errors reported under the document_number key.
   */
  @Override
  public void setErrorDocumentNumber(String errorDocumentNumber)
  {
    SetErrorDocumentNumberCommand setErrorDocumentNumberCommand = new SetErrorDocumentNumberCommand(errorDocumentNumber);
    mViewCommands.beforeApply(setErrorDocumentNumberCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorDocumentNumber(errorDocumentNumber);
    }

    mViewCommands.afterApply(setErrorDocumentNumberCommand);
  }

  public class SetErrorDocumentNumberCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorDocumentNumber;

    SetErrorDocumentNumberCommand(String errorDocumentNumber)
    {
      super("setErrorDocumentNumber", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorDocumentNumber = errorDocumentNumber;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorDocumentNumber(errorDocumentNumber);
    }
  }

  /**
   * Receives errors reported under the document_date key.
   */
  @Override
  public void setErrorDocumentDate(String errorDocumentDate)
  {
    SetErrorDocumentDateCommand setErrorDocumentDateCommand = new SetErrorDocumentDateCommand(errorDocumentDate);
    mViewCommands.beforeApply(setErrorDocumentDateCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorDocumentDate(errorDocumentDate);
    }

    mViewCommands.afterApply(setErrorDocumentDateCommand);
  }

  public class SetErrorDocumentDateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorDocumentDate;

    SetErrorDocumentDateCommand(String errorDocumentDate)
    {
      super("setErrorDocumentDate", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorDocumentDate = errorDocumentDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorDocumentDate(errorDocumentDate);
    }
  }

  /**
   * Receives errors reported under the birthdate key.
   */
  @Override
  public void setErrorBirthDate(String errorBirthDate)
  {
    SetErrorBirthDateCommand setErrorBirthDateCommand = new SetErrorBirthDateCommand(errorBirthDate);
    mViewCommands.beforeApply(setErrorBirthDateCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.setErrorBirthDate(errorBirthDate);
    }

    mViewCommands.afterApply(setErrorBirthDateCommand);
  }

  public class SetErrorBirthDateCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String errorBirthDate;

    SetErrorBirthDateCommand(String errorBirthDate)
    {
      super("setErrorBirthDate", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.errorBirthDate = errorBirthDate;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.setErrorBirthDate(errorBirthDate);
    }
  }

  /**
   * InnErrorConsumer uses this for errors under the captcha key, since InnView has no captcha
   * error setter.
   */
  @Override
  public void showErrorSnack(String message)
  {
    ShowErrorSnackCommand showErrorSnackCommand = new ShowErrorSnackCommand(message);
    mViewCommands.beforeApply(showErrorSnackCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showErrorSnack(message);
    }

    mViewCommands.afterApply(showErrorSnackCommand);
  }

  public class ShowErrorSnackCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String message;

    ShowErrorSnackCommand(String message)
    {
      super("showErrorSnack", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorSnack(message);
    }
  }

  /**
   * Inherited from HideableKeyboardView and queued before views are called, like the methods
   * declared in InnView itself.
   */
  @Override
  public void hideKeyboard()
  {
    HideKeyboardCommand hideKeyboardCommand = new HideKeyboardCommand();
    mViewCommands.beforeApply(hideKeyboardCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.hideKeyboard();
    }

    mViewCommands.afterApply(hideKeyboardCommand);
  }

  /**
   * No fields, so replay simply repeats hideKeyboard.
   */
  public class HideKeyboardCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    HideKeyboardCommand()
    {
      super("hideKeyboard", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.hideKeyboard();
    }
  }

  /**
   * Inherited from MvpLoadingView; its command uses a shared tag instead of the method name.
   */
  @Override
  public void showLoadingIndicator()
  {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  public class ShowLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowLoadingIndicatorCommand()
    {
      // The tag MvpLoadingView is shared with HideLoadingIndicatorCommand and handed to
      // AddToEndSingleByTagStrategy, so changing it on one side alone changes how the two commands
      // relate in the queue.
      super("MvpLoadingView", AddToEndSingleByTagStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showLoadingIndicator();
    }
  }

  /**
   * Inherited from MvpLoadingView as the counterpart of showLoadingIndicator.
   */
  @Override
  public void hideLoadingIndicator()
  {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  public class HideLoadingIndicatorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    HideLoadingIndicatorCommand()
    {
      // Uses the same MvpLoadingView tag as the show command but OneExecutionByTagStrategy, so
      // show and hide are handled by different strategies keyed on one tag.
      super("MvpLoadingView", OneExecutionByTagStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.hideLoadingIndicator();
    }
  }

  /**
   * Inherited from MvpErrorView and queued under its own method-name tag with
   * OneExecutionStateStrategy.
   */
  @Override
  public void showNetworkError()
  {
    ShowNetworkErrorCommand showNetworkErrorCommand = new ShowNetworkErrorCommand();
    mViewCommands.beforeApply(showNetworkErrorCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showNetworkError();
    }

    mViewCommands.afterApply(showNetworkErrorCommand);
  }

  public class ShowNetworkErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowNetworkErrorCommand()
    {
      super("showNetworkError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showNetworkError();
    }
  }

  /**
   * Also from MvpErrorView, with the same strategy as showNetworkError.
   */
  @Override
  public void showUnexpectedError()
  {
    ShowUnexpectedErrorCommand showUnexpectedErrorCommand = new ShowUnexpectedErrorCommand();
    mViewCommands.beforeApply(showUnexpectedErrorCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showUnexpectedError();
    }

    mViewCommands.afterApply(showUnexpectedErrorCommand);
  }

  public class ShowUnexpectedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    ShowUnexpectedErrorCommand()
    {
      super("showUnexpectedError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showUnexpectedError();
    }
  }

  /**
   * Carries a free-text message, unlike showNetworkError and showUnexpectedError, which take no
   * argument.
   */
  @Override
  public void showErrorMessage(String message)
  {
    ShowErrorMessageCommand showErrorMessageCommand = new ShowErrorMessageCommand(message);
    mViewCommands.beforeApply(showErrorMessageCommand);

    if (mViews == null || mViews.isEmpty())
      return;

    for (InnView view : mViews)
    {
      view.showErrorMessage(message);
    }

    mViewCommands.afterApply(showErrorMessageCommand);
  }

  public class ShowErrorMessageCommand extends com.arellomobile.mvp.viewstate.ViewCommand<com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView>
  {
    public final String message;

    ShowErrorMessageCommand(String message)
    {
      // This is the only command here built with strategy class SkipStrategy, so its replay rules differ from
      // the other error commands.
      super("showErrorMessage", com.arellomobile.mvp.viewstate.strategy.SkipStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(com.evtetra.sportsbook.ui.auth.registration.snilsinn.inn.InnView mvpView)
    {
      mvpView.showErrorMessage(message);
    }
  }
}
