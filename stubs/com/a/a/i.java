package com.a.a;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// com.arellomobile.mvp.MvpView by this short name; it only adds the name.
public interface i extends com.arellomobile.mvp.MvpView {
}
