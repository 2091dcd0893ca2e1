/*
 * Data binding id table with only the catch-all id _all.
 */
package frametest.com.myapplication;

public class BR {
  public static final int _all = 0;
}
