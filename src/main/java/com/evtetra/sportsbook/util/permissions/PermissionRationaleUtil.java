package com.evtetra.sportsbook.util.permissions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import com.evtetra.sportsbook.R;

/**
 * Утилита для вывода диалога с объяснением цели запроса разрешения, при помощи которой
 * устанавливается слушатель для диалоговых кнопок для решения дальнейшей судьбы запроса разрешения
 * в зависимости от ответа пользователя.
 */
public class PermissionRationaleUtil {

    /**
     * Static helpers only; not meant to be instantiated.
     */
    private PermissionRationaleUtil() {
    }

    /**
     * Выводит диалоговое окно с кнопками "Настройки" и "ОК".
     * <p>
     * По нажатию любой из кнопок вызывается колбэк, если он не null.
     */
    public static void showRationaleDialog(Context context, @StringRes int message,
                                           RationaleCallback callback) {
        // The positive button is "Settings" and reports true. The negative button is "OK" and
        // reports false. Dismissing the dialog any other way, such as with back, calls neither.
        new AlertDialog.Builder(context)
                .setTitle(R.string.permissions_request)
                .setMessage(message)
                .setPositiveButton(R.string.permissions_settings, new SettingsClickListener(callback))
                .setNegativeButton(R.string.button_ok, new OkClickListener(callback))
                .show();
    }

    /**
     * Выводит диалоговое окно с кнопкой "ОК", по нажатию которой вызывается listener.
     */
    public static void showRationaleDialog(Context context, @StringRes int message,
                                           DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.permissions_request)
                .setMessage(message)
                .setPositiveButton(R.string.button_ok, listener)
                .show();
    }

    /**
     * Собирает диалог перед повторным запросом разрешения; при его закрытии вызывается listener.
     */
    public static Dialog buildPermissionsRequestDialog(Activity activity,
                                                       DialogInterface.OnDismissListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.permissions_request)
                .setPositiveButton(R.string.button_ok, null)
                .create();
        dialog.setOnDismissListener(listener);
        return dialog;
    }

    /**
     * Вызывается при нажатии кнопки "Настройки" в окне
     * с запросом разрешения.
     */
    static final void acceptRationale(RationaleCallback callback) {
        // A null callback is allowed, and the click is then ignored.
        if (callback != null)
            callback.rationaleButtonClick(true);
    }

    /**
     * Вызывается при нажатии кнопки "ОК" в окне
     * с запросом разрешения.
     */
    static final void declineRationale(RationaleCallback callback) {
        // A null callback is allowed, and the click is then ignored.
        if (callback != null)
            callback.rationaleButtonClick(false);
    }

    public interface RationaleCallback {
        /**
         * Вызывается при принятии решения кнопкой диалогового окна.
         *
         * @param accept
         * <ul>
         * <li>true - дилог был закрыт кнопкой "Настройки";
         * <li>false - дилог был закрыт кнопкой "ОК".
         * </ul>
         */
        void rationaleButtonClick(boolean accept);
    }
}
