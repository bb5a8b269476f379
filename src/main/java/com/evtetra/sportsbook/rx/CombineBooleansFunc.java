/*
 * Folds an array of values into one Boolean that is true only when every element is Boolean true.
 */
package com.evtetra.sportsbook.rx;

import io.reactivex.functions.Function;

/**
 * Функция-комбинатор булевых значений, возвращает {@code true}, когда все значения {@code true}
 */
public class CombineBooleansFunc implements Function<Object[], Boolean> {

	@Override
	public Boolean apply(Object[] args) throws Exception {
		// The loop stops at the first false, so later elements go unchecked: [true, false, "x"]
		// gives false. An empty array gives true.
		for (Object arg : args) {
			if (arg instanceof Boolean) {
				if (!(Boolean) arg) {
					return false;
				}
			} else {
				throw new IllegalArgumentException("CombineBooleansFunc should combine only boolean values, actual argument class: " + arg.getClass());
			}
		}
		return true;
	}
}
