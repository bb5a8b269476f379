package com.evtetra.sportsbook.viewstate;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// ViewStateProvider by this short name (chain m -> com.a.a.m -> ViewStateProvider).
public abstract class m extends com.a.a.m {
}
