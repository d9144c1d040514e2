/*
 * Mutable pair of name and value strings; the no-argument constructor leaves both null until the
 * setters fill them.
 */
package model;

public class NameValue {

  private String name;
  private String value;

  public NameValue() {
  }

  public NameValue(String n, String v) {
    name = n;
    value = v;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
