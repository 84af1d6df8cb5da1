/*
 * Creates a PaymentRepository from a PaymentRemoteDatasource through RepositoryModule. The factory
 * keeps the module and the datasource provider. get() resolves the datasource at that moment and
 * hands it to the static providePaymentRepository, which invokes the module and turns a null
 * return into a NullPointerException. Nothing is cached, so each get() yields whatever the module
 * returns for that datasource.
 */
package com.rennelin.di.module;

import com.rennelin.data.source.PaymentRepository;
import com.rennelin.data.source.remote.PaymentRemoteDatasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PaymentRepository through RepositoryModule.providePaymentRepository, from
 * PaymentRemoteDatasource. Each get() calls the module again.
 */
public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final RepositoryModule module;

  private final Provider<PaymentRemoteDatasource> paymentRemoteDatasourceProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(RepositoryModule module,
      Provider<PaymentRemoteDatasource> paymentRemoteDatasourceProvider) {
    this.module = module;
    this.paymentRemoteDatasourceProvider = paymentRemoteDatasourceProvider;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository(module, paymentRemoteDatasourceProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(RepositoryModule module,
      Provider<PaymentRemoteDatasource> paymentRemoteDatasourceProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(module,
        paymentRemoteDatasourceProvider);
  }

  public static PaymentRepository providePaymentRepository(RepositoryModule instance,
      PaymentRemoteDatasource paymentRemoteDatasource) {
    // The datasource argument itself is passed through unchecked; only the repository returned by
    // the module is tested.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository(
        paymentRemoteDatasource));
  }
}
