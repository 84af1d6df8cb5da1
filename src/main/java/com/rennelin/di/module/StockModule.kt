/*
 * Supplies stock-search data objects, the nearby-property and sale-at-cost ViewModels, an adapter
 * and a converter to the Dagger graph. Remote stock data comes from a Retrofit-generated
 * APIService, and local search data from SharedPreferences; both feed StockRepository. The
 * ViewModels instead take the IStockRepository binding, which RepositoryModule builds from its
 * local and remote sources. The tab ViewModels also take a UserRepository. Nothing is scoped, so
 * each injection builds a new object.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.SharedPreferences

import com.rennelin.data.source.IStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.StockSearchLocalDataSourceImp
import com.rennelin.data.source.stock.APIService
import com.rennelin.data.source.stock.StockRepository
import com.rennelin.data.source.stock.remote.StockRemoteDatasource
import com.rennelin.ui.saleatcost.SaleAtCostViewModel
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabReadyViewModel
import com.rennelin.ui.saleatcost.tab.SaleAtCostTabSellDownViewModel
import com.rennelin.ui.stockpropertynearme.StockPropertyNearMeViewModel
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeProjectAdapter
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabPostViewModel
import com.rennelin.ui.stockpropertynearme.tab.StockPropertyNearMeTabProjectViewModel
import com.rennelin.ui.stocksearch.StockSearchConverter

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class StockModule {

    /**
     * The APIService interface is created from Retrofit here, so StockRemoteDatasource depends
     * only on the generated service.
     */
    @Provides
    fun provideStockRemoteDatasource(retrofit: Retrofit): StockRemoteDatasource =
        StockRemoteDatasource(retrofit.create(APIService::class.java))

    /**
     * The return type is inferred as the concrete StockSearchLocalDataSourceImp. That class is the
     * only type bound, so consumers must request it, not any interface it might implement.
     */
    @Provides
    fun provideStockLocalDataSource(sharedPreferences: SharedPreferences) = StockSearchLocalDataSourceImp(sharedPreferences)

    /**
     * Requests the concrete local class to match the binding above.
     */
    @Provides
    fun provideStockRepository(stockRemoteDatasource: StockRemoteDatasource, local: StockSearchLocalDataSourceImp): StockRepository {
        return StockRepository(stockRemoteDatasource, local)
    }

    /**
     * Built with no arguments. Being unscoped, each injection site gets its own adapter.
     */
    @Provides
    fun provideStockNearMeProjectAdapter(): StockPropertyNearMeProjectAdapter {
        return StockPropertyNearMeProjectAdapter()
    }

    /**
     * These ViewModels are constructed directly by Dagger with the Application. Each injection
     * creates a fresh instance rather than sharing one.
     */
    @Provides
    fun providesStockCondoNearMeViewModel(
        application: Application,
        iStockRepository: IStockRepository
    ): StockPropertyNearMeViewModel {
        return StockPropertyNearMeViewModel(application, iStockRepository)
    }

    /**
     * Tab ViewModels add UserRepository to the Application and IStockRepository used by the parent
     * screen.
     */
    @Provides
    fun providesStockCondoNearMeTabPostViewModel(
        application: Application,
        userRepository: UserRepository,
        iStockRepository: IStockRepository
    ): StockPropertyNearMeTabPostViewModel {
        return StockPropertyNearMeTabPostViewModel(application, userRepository, iStockRepository)
    }

    @Provides
    fun providesStockCondoNearMeTabProjectViewModel(
        application: Application,
        userRepository: UserRepository,
        iStockRepository: IStockRepository
    ): StockPropertyNearMeTabProjectViewModel {
        return StockPropertyNearMeTabProjectViewModel(application, userRepository, iStockRepository)
    }

    /**
     * The method names say "Sell" while the types say "Sale". Dagger uses only the return type, so
     * the names do not affect binding.
     */
    @Provides
    fun providesSellAtCostViewModel(
        application: Application,
        iStockRepository: IStockRepository
    ): SaleAtCostViewModel {
        return SaleAtCostViewModel(application, iStockRepository)
    }

    @Provides
    fun providesSellAtCostTabReadyViewModel(
        application: Application,
        userRepository: UserRepository,
        iStockRepository: IStockRepository
    ): SaleAtCostTabReadyViewModel {
        return SaleAtCostTabReadyViewModel(application, userRepository, iStockRepository)
    }

    @Provides
    fun providesSellAtCostTabSellDownViewModel(
        application: Application,
        userRepository: UserRepository,
        iStockRepository: IStockRepository
    ): SaleAtCostTabSellDownViewModel {
        return SaleAtCostTabSellDownViewModel(application, userRepository, iStockRepository)
    }

    /**
     * The return type is inferred as StockSearchConverter, a new instance per injection.
     */
    @Provides
    fun providesStockSearchConvert() = StockSearchConverter()

}
