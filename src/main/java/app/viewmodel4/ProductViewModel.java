package app.viewmodel4;

import android.app.Application;

import androidx.annotation.NonNull;

import base.BaseViewModel;

import app.repository.ProductRepository;

/**
 * Backed by ProductRepository, which defines no requests, so this model adds nothing beyond
 * BaseViewModel.
 */
public class ProductViewModel extends BaseViewModel {

    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ProductRepository createRepository() {
        return new ProductRepository();
    }
}
