/*
 * Supplies the add-photo and photo-caption list adapters, each built with no arguments and created
 * anew for every injection.
 */
package com.rennelin.di.module

import com.rennelin.reuse.addphoto.AddPhotoAdapter
import com.rennelin.ui.mystockcreate.photocaption.recycler.PhotoCaptionAdapter

import dagger.Module
import dagger.Provides

@Module
class PhotoModule {
    @Provides
    fun provideAddPhotoAdapter(): AddPhotoAdapter {
        return AddPhotoAdapter()
    }

    @Provides
    fun providePhotoCaptionAdapter(): PhotoCaptionAdapter {
        return PhotoCaptionAdapter()
    }
}
