package com.a.a.a;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// presenter.PresenterType by this short name; com.a.a.a.a_2 maps it to the real constant.
public enum b {
    LOCAL,
    GLOBAL
}
