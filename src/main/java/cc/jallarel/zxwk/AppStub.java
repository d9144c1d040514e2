/*
 * Declares an empty public class with no fields or methods.
 */
package cc.jallarel.zxwk;

public class AppStub {
}
