package com.evtetra.sportsbook.ui.base.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Автоматически распознает на каком типе устройства приложение запущено (планшет или смартфон) и
 * возвращает пользователю соответствующую ориентацию ({@link Rotation#PORTRAIT} или {@link Rotation#LANDSCAPE}),
 * если на устройсве включен автоматический поворот экрана {@link Settings.System#ACCELEROMETER_ROTATION}
 */
public abstract class SimpleOrientationEventListener extends OrientationEventListener {

    /**
     * Kept so the auto-rotate setting and the display state can be read on every sensor event.
     */
    private Context context;
    /**
     * 0 means not yet detected, 1 is casual mode and 2 is alternative mode. It is set once, on the
     * first usable event.
     */
    private int rotationMode = 0;
    /**
     * A fair lock, so threads waiting on detection take turns in arrival order.
     */
    private ReentrantLock orientationLock;

    protected SimpleOrientationEventListener(Context context) {
        super(context);
        this.context = context;
        orientationLock = new ReentrantLock(true);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // This is read on every event, so turning auto-rotate off takes effect at once with no
        // re-registration. A missing setting counts as off.
        boolean autoRotate = Settings.System.getInt(context.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

        // Unknown angles and a locked rotation are ignored before detection, so detection runs
        // only while auto-rotate is on.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN || !autoRotate) return;

        /**
         * При создании ивентЛистенера на некоторых устройствах может быть
         * некорректно получено начальное состояние.
         * Поэтому дополнительно отслеживаем вращения экрана => если не сошлись результаты,
         * то на этом девайсе нужно помнить, что стартовая ориентация для него ALTERNATIVE
         */
        if (rotationMode == 0) {
            // Detection only writes rotationMode. Running it twice gives the same result for the
            // same display state.
            orientationLock.lock();
            detectRotationMode(context);
            orientationLock.unlock();
        }

        // Angles outside both windows, for example 45 degrees, fire no callback, so the last
        // reported rotation stays in effect.
        if (rotationMode == 1) {
            // CASUAL MODE
            if (isPortraitOrientation(orientation)) {
                onRotationChanged(Rotation.PORTRAIT);
            } else if (isLandscapeOreintation(orientation)) {
                onRotationChanged(Rotation.LANDSCAPE);
            }
        } else {
            // ALTERNATIVE MODE
            if (isPortraitOrientation(orientation)) {
                onRotationChanged(Rotation.LANDSCAPE);
            } else if (isLandscapeOreintation(orientation)) {
                onRotationChanged(Rotation.PORTRAIT);
            }
        }
    }

    /**
     * Метод срабатывает при повороте экрана
     * @param rotation - перечисление возможных типов ориентаций
     */
    public abstract void onRotationChanged(Rotation rotation);

    /**
     * Метод распознает на каком типе устройства запущено приложение и в соотвествии с этим
     * устанавливает значение ориентации
     *
     * @param context - контекст
     */
    private void detectRotationMode(Context context) {
        // Compares the display's surface rotation with the configuration orientation. A device
        // whose natural orientation is landscape reports them out of step.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Configuration configuration = context.getResources().getConfiguration();

        int rotation = windowManager.getDefaultDisplay().getRotation();
        boolean landscapeMode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        boolean portraitMode = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180;

        /**
         * Стартовое состояние на этом девайсе - Landscape  => ALTERNATIVE MODE
         * Изначально мыслим, что состояние нормальное (PortraitMode = TRUE) и проверяем это
         */
        rotationMode = (portraitMode && landscapeMode ||
                !portraitMode && !landscapeMode) ? 2 : 1;
    }

    /**
     * A window of 5 degrees either side of 0/360 and of 180. The upside-down position also counts
     * as portrait.
     */
    public boolean isPortraitOrientation(int deg) {
        return (deg >= 0 && deg <= 5) || (deg >= 355 && deg <= 360) || (deg >= 175 && deg <= 185);
    }

    /**
     * A window of 5 degrees either side of 90 and 270. Both landscape sides map to the same value.
     */
    public boolean isLandscapeOreintation(int deg) {
        return (deg >= 85 && deg <= 95) || (deg >= 265 && deg <= 275);
    }

    /**
     * Устройство может быть только в двух ориентациях
     */
    public enum Rotation {PORTRAIT, LANDSCAPE}
}
