/*
 * Divides two ints to two decimals and formats the result.
 */
package com.to.withdraw.util;

import java.math.BigDecimal;

public class RatioFormatter {

  public static BigDecimal divide2(int first, int second) {
    return BigDecimal.valueOf(first)
        .divide(BigDecimal.valueOf(second), 2, BigDecimal.ROUND_DOWN);
  }

  public static String formatRatio(int first, int second) {
    BigDecimal ratio = divide2(first, second);
    return String.format("%.2f", ratio.floatValue());
  }
}
