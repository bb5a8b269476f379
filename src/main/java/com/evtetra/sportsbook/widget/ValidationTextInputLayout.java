package com.evtetra.sportsbook.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CheckableImageButton;
import android.support.design.widget.TextInputLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.TextWatcherImpl;
import com.evtetra.sportsbook.util.ViewUtils;
import com.evtetra.sportsbook.util.validation.NoValidationStrategy;
import com.evtetra.sportsbook.util.validation.ValidationResult;
import com.evtetra.sportsbook.util.validation.ValidationStrategy;

import io.reactivex.Flowable;

/**
 * A TextInputLayout that validates its text with the {@link #validationStrategy} set on it and shows the result.
 */
public class ValidationTextInputLayout extends TextInputLayout {

    /**
     * Fed only by the text watcher added in onFinishInflate; focus-change validation does not emit
     * here.
     */
    private final io.reactivex.subjects.PublishSubject<Boolean> validationStateSubject = io.reactivex.subjects.PublishSubject.create();
    private boolean showErrorsWhenUnfocused;
    private boolean validateOnFocusChange = true;
    ValidationStrategy validationStrategy = new NoValidationStrategy();
    private int iconSize;
    private int iconBottomMargin;
    private int toggleIconSpacing;
    private ViewGroup container;
    private ImageView successIcon;
    private CheckableImageButton visibilityToggle;
    private boolean toggleLookupPending = true;
    private Drawable successDrawable;
    /**
     * -1 means no override. The margin is then taken from the password visibility toggle, if there
     * is one.
     */
    private int rightMarginOverride;

    public ValidationTextInputLayout(final Context context) {
        this(context, null);
    }

    public ValidationTextInputLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ValidationTextInputLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ValidationTextInputLayout);
            try {
                showErrorsWhenUnfocused = ta.getBoolean(0, false);
                validateOnFocusChange = ta.getBoolean(1, true);
                successDrawable = ta.getDrawable(2);
                // Truncated to int. The default -1 marks the attribute as absent, so a real -1px
                // value reads the same.
                rightMarginOverride = (int) ta.getDimension(3, -1f);
            } finally {
                ta.recycle();
            }
        }
        // These are read from resources whether or not attrs were given.
        iconSize = (int) getResources().getDimension(R.dimen.ic_size_24);
        iconBottomMargin = (int) getResources().getDimension(R.dimen.margin_11);
        toggleIconSpacing = (int) getResources().getDimension(R.dimen.margin_16);
    }


    /**
     * The success icon tracks validity even when error text is suppressed.
     */
    private void applyValidationState(boolean isError, boolean isFocusChange, String errorMessage) {
        setSuccessValidationState(!isError);
        int hintTextAppearance;

        // Text edits and gaining focus pass isFocusChange true; losing focus passes false. With
        // true and showErrorsWhenUnfocused off, errors stay hidden and the hint stays normal even
        // for invalid input.
        if (isFocusChange && !showErrorsWhenUnfocused) {
            // Errors are not shown in this case: clear the error state
            setErrorEnabled(false);
            setError(null);
            hintTextAppearance = R.style.TextAppearance_App_TextInputLayout_Normal;
        } else {
            setErrorEnabled(isError);

            // Display the error message
            setError(isError ? errorMessage : null);

            hintTextAppearance = isError
                    ? R.style.TextAppearance_App_TextInputLayout_Error
                    : R.style.TextAppearance_App_TextInputLayout_Normal;
        }
        setHintTextAppearance(hintTextAppearance);
    }

    /**
     * Get an observable to subscribe to, to be notified of validation results.
     *
     * @return The Observable which emits a Boolean after each text change. True is valid, false is not valid.
     */
    public Flowable<Boolean> getValidationStateObservable() {
        return validationStateSubject.toFlowable(io.reactivex.BackpressureStrategy.DROP);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Runs after super so the EditText and its parent exist. Each step must tolerate repeats,
        // since onMeasure is called many times.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final EditText editText = super.getEditText();

        if (editText == null) {
            return;
        }

        container = (ViewGroup) editText.getParent();

        // The icon is added with FrameLayout params, so only a FrameLayout parent is handled.
        if (container == null || !(container instanceof FrameLayout)) {
            // Only a FrameLayout is supported as the container
            return;
        }

        // The icon is created and added only once. A drawable from XML or setValidateStateDrawable
        // is applied at that point and then dropped.
        if (successIcon == null) {
            successIcon = new ImageView(getContext());
            if (successDrawable != null) {
                successIcon.setImageDrawable(successDrawable);
                successDrawable = null;
            } else {
                successIcon.setImageResource(R.drawable.ic_valid);
            }

            //success icon container layout creation
            final FrameLayout.LayoutParams containerParam = new FrameLayout.LayoutParams(iconSize, iconSize);
            // Pinned to the bottom right, iconBottomMargin up from the bottom, and hidden until
            // validation succeeds.
            containerParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            containerParam.bottomMargin = iconBottomMargin;
            successIcon.setLayoutParams(containerParam);
            successIcon.setVisibility(GONE);
            container.addView(successIcon);
        }

        // The search runs at most once; if no toggle is found then, it is not retried. The last
        // CheckableImageButton found wins.
        if (isPasswordVisibilityToggleEnabled() && visibilityToggle == null && toggleLookupPending) {
            // We should locate the password visibilityToggle if the view has a visibilityToggle
            // and it hasn't been found yet
            for (int i = 0; i < container.getChildCount(); i++) {
                if (container.getChildAt(i) instanceof CheckableImageButton) {
                    // We found the visibilityToggle!
                    visibilityToggle = (CheckableImageButton) container.getChildAt(i);
                }
            }
            toggleLookupPending = false; // We only want to have to search once
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) successIcon.getLayoutParams();

        // The override takes precedence. If there is neither an override nor a toggle, the margin
        // is left as it is.
        if (rightMarginOverride != -1) {
            layoutParams.rightMargin = rightMarginOverride;
            successIcon.setLayoutParams(layoutParams);
        } else if (visibilityToggle != null) {
            final FrameLayout.LayoutParams toggleLayoutParams = (FrameLayout.LayoutParams) visibilityToggle.getLayoutParams();
            // Example: toggle margin 0, width 48, spacing 16 gives rightMargin 40. getWidth is 0
            // before the first layout, so the first pass uses only margin + spacing.
            layoutParams.rightMargin = toggleLayoutParams.rightMargin + visibilityToggle.getWidth() / 2 + toggleIconSpacing;
            successIcon.setLayoutParams(layoutParams);
        }
    }

    public ValidationStrategy getValidationStrategy() {
        return validationStrategy;
    }

    /**
     * Sets the validation strategy of this ValidationTextInputLayout.
     * This method won't trigger validation.
     *
     * @param validationStrategy Strategy to set
     */
    public void setValidationStrategy(ValidationStrategy validationStrategy) {
        this.validationStrategy = validationStrategy;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Needs an EditText child; getEditText throws otherwise.
        setErrorTextAppearance(R.style.AppTheme_Error);
        final EditText editText = getEditText();

        if (validateOnFocusChange) {
            // The focus listener is attached only when validateOnFocusChange is on; text changes
            // are validated either way.
            editText.setOnFocusChangeListener(new ValidationFocusListener(this, editText));
        }

        editText.addTextChangedListener(new TextWatcherImpl() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String editTextString = s.toString();
                // Uses the strategy current at the moment of the change and always passes
                // isFocusChange true.
                final ValidationResult validationResult = validationStrategy.validate(editTextString);
                showValidationResult(validationResult, true);

                if (validationStateSubject.hasObservers()) {
                    validationStateSubject.onNext(validationResult.isValid());
                }
            }
        });
    }


    @Override
    public EditText getEditText() {
        // Never returns null. onMeasure calls super directly so a missing EditText is tolerated
        // there.
        final EditText editt = super.getEditText();
        if (editt == null) {
            throw new IllegalArgumentException("EditText not exist!");
        }
        return editt;
    }

    /**
     * Set the validation state of this ValidationTextInputLayout.
     * This method won't trigger validation, it's a visual helper method.
     *
     * @param state The enabled-state of success, true = a success-checkmark will be displayed.
     */
    public void setSuccessValidationState(boolean state) {
        // successIcon exists only after an onMeasure with a FrameLayout container.
        ViewUtils.visibleIf(state, successIcon);
    }


    public void setValidateStateDrawable(final Drawable drawable) {
        // Before the icon exists, the drawable is held and applied when the icon is created.
        if (successIcon == null) {
            this.successDrawable = drawable;
        } else {
            successIcon.setImageDrawable(drawable);
        }
    }

    public String getTextAsString() {
        // Trimmed, unlike the raw text that is validated.
        return getEditText().getText().toString().trim();
    }

    /**
     * A null result throws. A custom error string takes precedence over the resource id.
     */
    final void showValidationResult(final ValidationResult validationResult, final boolean isFocusChange) {
        if (validationResult == null) {
            throw new IllegalArgumentException("ValidationResult cannot be null.");
        }

        if (validationResult.isValid()) {
            // When the edit texts are valid
            applyValidationState(false, isFocusChange, null);
        } else if (validationResult.getValidationErrorString() != null) {
            // When the edit text is not valid, with custom error
            applyValidationState(true, isFocusChange, validationResult.getValidationErrorString());
        } else {
            // When the edit text is not valid, with build-in error
            final int errorRes = validationResult.getValidationErrorMessageRes();
            applyValidationState(true, isFocusChange, getContext().getString(errorRes));
        }
    }
}
