package com.a.a;

import android.os.Bundle;

import com.arellomobile.mvp.MvpDelegate;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// MvpDelegate by this short name and calls its members by short names: a() = onCreate(),
// a(Bundle) = onCreate(Bundle), b() = onAttach(), f() = onDetach(), c() = onDestroy(),
// a(parent, tag) = setParentDelegate(parent, tag).
public class e<T> extends MvpDelegate<T> {

    public e(T delegated) {
        super(delegated);
    }

    public void a() {
        onCreate();
    }

    public void a(Bundle bundle) {
        onCreate(bundle);
    }

    public void b() {
        onAttach();
    }

    public void f() {
        onDetach();
    }

    public void c() {
        onDestroy();
    }

    public void a(MvpDelegate parentDelegate, String childId) {
        setParentDelegate(parentDelegate, childId);
    }
}
