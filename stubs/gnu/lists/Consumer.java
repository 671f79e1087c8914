// Stand-in for Kawa 1.x's gnu.lists.Consumer: where a procedure's output is written.
package gnu.lists;

public interface Consumer {
  void writeObject(Object value);
}
