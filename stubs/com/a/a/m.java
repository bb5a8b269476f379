package com.a.a;

import com.arellomobile.mvp.ViewStateProvider;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// ViewStateProvider by this short name; subclasses return a com.a.a.b.a_2 view state.
public abstract class m extends ViewStateProvider {
}
