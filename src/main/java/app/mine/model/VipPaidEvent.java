package app.mine.model;

/** Posted after the server confirmed a VIP order, so the mine page reloads the profile. */
public class VipPaidEvent {
}
