package com.a.a.b.a;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.strategy.AddToEndSingleStrategy by this short name; it only adds the name.
public class a_2 extends AddToEndSingleStrategy {
}
