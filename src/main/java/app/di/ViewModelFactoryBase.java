package app.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Combines two interfaces under one abstract type and declares no members itself.
 */
public abstract class ViewModelFactoryBase implements HiltViewModelFactory.c_2, v9.a_2 {
}
