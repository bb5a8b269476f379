package com.a.a.b.a;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.strategy.SkipStrategy by this short name; it only adds the name.
public class e extends SkipStrategy {
}
