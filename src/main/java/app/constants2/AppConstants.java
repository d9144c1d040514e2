/*
 * Shared constants: a seconds timeout, two mode numbers and two path keys.
 */
package app.constants2;

public interface AppConstants {

    int timeoutSeconds = 60;

    int modeOne = 1;

    int modeTwo = 2;

    //商城
    String shoppingCityPath = "shopping_city";
    //加入VIP
    String joinVipPath = "join_vip";

}
