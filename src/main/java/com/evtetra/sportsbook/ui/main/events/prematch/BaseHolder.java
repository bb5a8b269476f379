/*
 * Base RecyclerView holder that binds its annotated view fields with ButterKnife as soon as it is
 * built, and leaves filling those views from a model of type T to subclasses through bindView. Two
 * source-only IntDef annotations limit int values to the selection-mode constants and to the
 * arrow-state constants declared here.
 */
package com.evtetra.sportsbook.ui.main.events.prematch;

import android.support.annotation.IntDef;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Раскрыть все исходы
     */
    public static final int EXPANDED = 100;
    /**
     * Свернуть все исходы
     */
    public static final int COLLAPSED = 101;

    public static final int SINGLE_CHOSE = 0;
    public static final int MULTI_CHOSE = 1;
    public static final int NONE = 1022;

    /**
     * Binding runs in the constructor, so a subclass's ButterKnife fields are already set before
     * any bindView call.
     */
    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindView(T item);

    /**
     * Checked only by lint and the IDE; SOURCE retention keeps the annotation out of the compiled
     * class.
     */
    @IntDef({SINGLE_CHOSE, MULTI_CHOSE, NONE})
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER}) public @interface SelectType {
    }

    @IntDef({EXPANDED, COLLAPSED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArrowState {
    }
}
