package app.repository;

import app.task.NetViewModel;

/**
 * Defines no requests. It adds nothing to NetViewModel.
 */
public class ProductRepository extends NetViewModel {

}
