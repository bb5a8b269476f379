/*
 * Switch whose checked state is loaded from and saved to PrivateDataManager. Each constructor
 * fetches the manager and applies the stored value through super.setChecked, which skips saving.
 * After that, each setChecked call saves the new value, including calls made by user toggles.
 */
package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.evtetra.sportsbook.provider.PrivateDataManagerProvider;
import com.evtetra.sportsbook.repository.managers.PrivateDataManager;

/**
 * Переключатель включения/выключения видеотрансляции.
 * Автоматически (без вмешательства программиста) сохраняет (при помощи {@link PrivateDataManager}) текущее состояние.
 *
 */
public class VideoStreamSwitcher extends SwitchCompat {

    /**
     * Null until restoreCheckedState runs at the end of a constructor.
     */
    private PrivateDataManager privateDataManager;

    public VideoStreamSwitcher(Context context) {
        super(context);
        // Runs after super, so the stored value replaces any checked state the superclass
        // constructor applied.
        restoreCheckedState();
    }

    public VideoStreamSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        restoreCheckedState();
    }

    public VideoStreamSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        restoreCheckedState();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // setChecked() может вызываться до инициализации менеджера, поэтому проверка
        if (privateDataManager != null) {
            privateDataManager.saveVideoStreamingEnableSetting(checked);
        }
    }

    /**
     * Восстановление сохраненного значения
     */
    private void restoreCheckedState() {
        privateDataManager = PrivateDataManagerProvider.provide(getContext());
        // Calls super rather than the override, so the value just read is not written back.
        super.setChecked(privateDataManager.retrieveVideoStreamingEnableSetting());
    }
}
