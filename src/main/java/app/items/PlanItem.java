/*
 * Holds one plan as four strings exactly as received. Price and duration are never turned into
 * numbers here, so any formatting happens where they are shown.
 */
package app.items;

/**
 * One subscription plan of the purchase screen, as the plan list shows it: the plan name, its
 * price and currency, and how many days it lasts (a format argument of plan_day_for).
 */
public final class PlanItem {
    public String name;
    public String price;
    public String currency;
    public String duration;

    public PlanItem(String name, String price, String currency, String duration) {
        this.name = name;
        this.price = price;
        this.currency = currency;
        this.duration = duration;
    }
}
