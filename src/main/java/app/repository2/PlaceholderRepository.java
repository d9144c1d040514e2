package app.repository2;

import app.task.NetViewModel;

/**
 * Declares no members of its own; any behavior comes from NetViewModel.
 */
public class PlaceholderRepository extends NetViewModel {
}
