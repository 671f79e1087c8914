// Stand-in for Kawa 1.x's gnu.kawa.functions.AddOp: Scheme's +. Exact integers stay IntNum.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp {
  public static final Procedure $Pl = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      long whole = 0;
      double inexact = 0;
      boolean exact = true;
      for (Object arg : args) {
        Number number = (Number) arg;
        if (number instanceof IntNum) {
          // Sums exact integers in a long, which wraps on overflow; Kawa's exact integers never
          // overflow.
          whole += number.longValue();
        } else {
          exact = false;
          inexact += number.doubleValue();
        }
      }
      return exact ? IntNum.make(whole) : (Object) (whole + inexact);
    }
  };
}
