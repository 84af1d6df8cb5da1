/*
 * Wires the my-stock feature for Dagger. It builds a MyStockRepository from a local datasource
 * over SharedPreferences and AppDatabase and a remote datasource over Retrofit, then passes that
 * repository, with the Application and other repositories, into each screen and dialog view model.
 * No provider here carries a scope annotation, so Dagger calls the method on every request, and
 * each view model gets its own repository and datasource objects instead of a shared one. This
 * class does not produce UserRepository, ImageRepository, Retrofit or SharedPreferences, so the
 * component must bind them or the graph fails at compile time.
 */
package com.rennelin.di.module

import android.app.Application
import android.content.SharedPreferences

import com.rennelin.data.boost.source.TopicBoostRepository
import com.rennelin.data.room.AppDatabase
import com.rennelin.data.source.CommentRepository
import com.rennelin.data.source.ImageRepository
import com.rennelin.data.source.LocationRepository
import com.rennelin.data.source.MyStockRepository
import com.rennelin.data.source.UserRepository
import com.rennelin.data.source.local.MyStockLocalDatasource
import com.rennelin.data.source.mystockgroup.MyStockGroupRepository
import com.rennelin.data.source.remote.MyStockRemoteDatasource
import com.rennelin.dialog.mystock.propertytype.MyStockPropertyTypeViewModel
import com.rennelin.dialog.mystock.updateprice.MyStockUpdatePriceViewModel
import com.rennelin.dialog.statistic.StatisticGraphViewmodel
import com.rennelin.reuse.comment.CommentAdapter
import com.rennelin.ui.mystock_v2.MyStockNewViewModel
import com.rennelin.ui.mystock_v2.mypost.MyStockMyPostViewModel
import com.rennelin.ui.mystock_v2.mypost.adapter.NewMyStockAdapter
import com.rennelin.ui.mystock_v2.overview.MyStockOverviewNewViewModel
import com.rennelin.ui.mystockcreate.first.MyStockCreateFirstViewModel
import com.rennelin.ui.mystockcreate.second.MyStockCreateSecondViewModel
import com.rennelin.ui.mystockcreate.third.MyStockCreateThirdViewModel
import com.rennelin.ui.mystockdetail.MyStockDetailViewModel
import com.rennelin.ui.mystockgroup.MyStockGroupViewModel
import com.rennelin.ui.mystockgroup_multiselect.MyStockGroupMultiSelectViewModel
import com.rennelin.ui.mystockgroup_multiselect.MyStockViewModel
import com.rennelin.ui.mystockmultiaction_v2.MyStockNewMultiActionViewModel
import com.rennelin.ui.mystocknote.MyStockNoteViewModel
import com.rennelin.ui.mystocknotecreate.MyStockNoteCreateViewModel
import com.rennelin.ui.mystocksearch_v2.MyStockSearchMyPostViewModel
import com.rennelin.ui.mystockstatistic.MyStockStatisticViewModel

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MyStockModule {

    /**
     * Returns a new adapter per injection with no constructor arguments, so two screens that
     * inject it hold separate adapters.
     */
    @Provides
    fun provideNewMyStockAdapter(): NewMyStockAdapter {
        return NewMyStockAdapter()
    }

    /**
     * Dagger resolves MyStockRepository through provideMyStockRepository below, which pulls in
     * both datasources, so creating this view model builds that whole chain.
     */
    @Provides
    fun provideMyStockNewViewModel(application: Application, myStockRepository: MyStockRepository): MyStockNewViewModel {
        return MyStockNewViewModel(application, myStockRepository)
    }

    /**
     * Bound by its return type, MyStockOverviewNewViewModel; the method name plays no part in
     * lookup.
     */
    @Provides
    fun provideMyStockOverallNewViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): MyStockOverviewNewViewModel {
        return MyStockOverviewNewViewModel(application, userRepository, myStockRepository)
    }

    /**
     * The only provider here that needs TopicBoostRepository, which this class does not bind, so
     * the component has to supply it.
     */
    @Provides
    fun provideMyStockMyPostViewModel(application: Application,
                                      userRepository: UserRepository,
                                      myStockRepository: MyStockRepository,
                                      topicBoost: TopicBoostRepository): MyStockMyPostViewModel {
        return MyStockMyPostViewModel(application, userRepository, myStockRepository, topicBoost)
    }

    @Provides
    fun provideMyStockSearchMyPostViewModel(application: Application,
                                      userRepository: UserRepository,
                                      myStockRepository: MyStockRepository): MyStockSearchMyPostViewModel {
        return MyStockSearchMyPostViewModel(application, userRepository, myStockRepository)
    }

    @Provides
    fun provideMyStockStatisticViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): MyStockStatisticViewModel {
        return MyStockStatisticViewModel(application, userRepository, myStockRepository)
    }

    /**
     * Supplies MyStockGroupMultiSelectViewModel, matched on the return type, so renaming this
     * method changes nothing for injection sites, while a second provider of the same type in the
     * component would be a duplicate-binding error.
     */
    @Provides
    fun provideMyStockMultiboostViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): MyStockGroupMultiSelectViewModel {
        return MyStockGroupMultiSelectViewModel(application, userRepository, myStockRepository)
    }

    @Provides
    fun provideMyStockNewMultiboostViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): MyStockNewMultiActionViewModel {
        return MyStockNewMultiActionViewModel(application, userRepository, myStockRepository)
    }

    /**
     * Needs only the Application, so injection gives this view model no repository.
     */
    @Provides
    fun provideMyStockPropertyTypeViewmodel(application: Application): MyStockPropertyTypeViewModel {
        return MyStockPropertyTypeViewModel(application)
    }

    @Provides
    fun provideMyStockCreateFirstViewModel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): MyStockCreateFirstViewModel {
        return MyStockCreateFirstViewModel(application, userRepository, myStockRepository)
    }

    /**
     * Parameters are matched by type, so their order here is free. The constructor call takes
     * repository, location, user, image, unlike the user-before-repository order in most providers
     * here. Each has a distinct type, so a misordered call fails to compile instead of passing the
     * wrong object.
     */
    @Provides
    fun provideMyStockCreateSecondViewModel(application: Application,
                                            myStockRepository: MyStockRepository,
                                            locationRepository: LocationRepository,
                                            userRepository: UserRepository,
                                            imageRepository: ImageRepository): MyStockCreateSecondViewModel {
        return MyStockCreateSecondViewModel(application, myStockRepository, locationRepository, userRepository, imageRepository)
    }

    /**
     * Uses the same repository-then-user order as the second step, and distinct types again make a
     * swap a compile error.
     */
    @Provides
    fun provideMyStockCreateThirdViewModel(application: Application, myStockRepository: MyStockRepository, userRepository: UserRepository, imageRepository: ImageRepository): MyStockCreateThirdViewModel {
        return MyStockCreateThirdViewModel(application, myStockRepository, userRepository, imageRepository)
    }

    @Provides
    fun provideStatisticGraphViewmodel(application: Application, userRepository: UserRepository, myStockRepository: MyStockRepository): StatisticGraphViewmodel {
        return StatisticGraphViewmodel(application, userRepository, myStockRepository)
    }

    /**
     * Also takes CommentRepository, which this class does not bind.
     */
    @Provides
    fun provideMyStockDetailViewModel(application: Application,
                                      myStockRepository: MyStockRepository,
                                      userRepository: UserRepository,
                                      commentRepository: CommentRepository): MyStockDetailViewModel {
        return MyStockDetailViewModel(application, myStockRepository, userRepository, commentRepository)
    }

    @Provides
    fun provideMyStockUpdatePriceViewModel(application: Application,
                                           userRepository: UserRepository,
                                           myStockRepository: MyStockRepository): MyStockUpdatePriceViewModel {
        return MyStockUpdatePriceViewModel(application, userRepository, myStockRepository)
    }

    /**
     * Takes no repository, unlike MyStockGroupMultiSelectViewModel from the same package.
     */
    @Provides
    fun provideMyStockViewModel(application: Application) : MyStockViewModel {
        return MyStockViewModel(application)
    }

    /**
     * Joins the two datasources below. Because the binding is unscoped, every request for
     * MyStockRepository builds a new repository plus new local and remote datasources. For
     * example, injecting MyStockNewViewModel and MyStockDetailViewModel on one screen yields two
     * repositories and four datasources.
     */
    @Provides
    fun provideMyStockRepository(myStockLocalDatasource: MyStockLocalDatasource,
                                 myStockRemoteDatasource: MyStockRemoteDatasource): MyStockRepository {
        return MyStockRepository(myStockLocalDatasource, myStockRemoteDatasource)
    }

    /**
     * Local side of the repository, built on the SharedPreferences and AppDatabase the component
     * binds.
     */
    @Provides
    fun provideMyStockLocalDatasource(sharedPreferences: SharedPreferences, appDatabase: AppDatabase): MyStockLocalDatasource {
        return MyStockLocalDatasource(sharedPreferences, appDatabase)
    }

    /**
     * Remote side, built on whatever Retrofit instance the component provides, so its base URL and
     * converters come from that binding.
     */
    @Provides
    fun provideMyStockRemoteDatasource(retrofit: Retrofit): MyStockRemoteDatasource {
        return MyStockRemoteDatasource(retrofit)
    }

    /**
     * Lookup is by type, so this answers every CommentAdapter request in the component, not only
     * the detail screen's. Another CommentAdapter provider in the same component would be rejected
     * as a duplicate binding.
     */
    @Provides
    fun provideMyStockDetailCommentAdapter(): CommentAdapter {
        return CommentAdapter()
    }

    @Provides
    fun provideMyStockNoteViewModel(application: Application,
                                    userRepository: UserRepository,
                                    myStockRepository: MyStockRepository): MyStockNoteViewModel {
        return MyStockNoteViewModel(application, userRepository, myStockRepository)
    }

    /**
     * The only note provider that also takes ImageRepository.
     */
    @Provides
    fun provideMyStockNoteCreateViewModel(application: Application,
                                          userRepository: UserRepository,
                                          imageRepository: ImageRepository,
                                          myStockRepository: MyStockRepository): MyStockNoteCreateViewModel {
        return MyStockNoteCreateViewModel(application, userRepository, imageRepository, myStockRepository)
    }

    /**
     * Uses MyStockGroupRepository instead of MyStockRepository, so this view model does not go
     * through the repository chain built above.
     */
    @Provides
    fun provideMyStockGroupViewModel(application: Application,
                                     userRepository: UserRepository,
                                     myStockGroupRepository: MyStockGroupRepository): MyStockGroupViewModel {
        return MyStockGroupViewModel(application, userRepository, myStockGroupRepository)
    }
}
