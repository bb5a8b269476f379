package com.a.a;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;

// Adapter for moxy-app-compat 1.5.5 (served from Maven Central): the project sources name
// MvpAppCompatDialogFragment by this short name; it only adds the name.
public class c extends MvpAppCompatDialogFragment {
}
