package com.evtetra.sportsbook.viewstate;

// Own-package adapter for moxy-app-compat 1.5.5: the project sources name
// MvpAppCompatDialogFragment by this short name (chain c -> com.a.a.c -> MvpAppCompatDialogFragment).
public class c extends com.a.a.c {
}
