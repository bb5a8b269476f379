package com.a.a.b.a;

import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.strategy.SingleStateStrategy by this short name; it only adds the name.
public class d extends SingleStateStrategy {
}
