package com.rennelin.start

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import kotlin.math.pow

/*
 * Google Maps as the phone plays it. The maps library draws nothing itself: its map comes from the
 * Play services app, which no phone here can run (it shows "trouble with Google Play services").
 * These shadows play that part in memory: SupportMapFragment shows a plain placeholder and
 * getMapAsync calls back with a GoogleMap that keeps its camera, markers, circles and listeners.
 * On the placeholder each marker is a tappable label (its title) and an open info window shows its
 * adapter's view; tapping the map itself clicks its centre. Only what the app calls is played.
 */

/** The map fragment: a placeholder for the map's view, and the map, once per fragment. */
@Implements(SupportMapFragment::class)
class MapFragmentShadow {
    private val map: GoogleMap by lazy {
        ReflectionHelpers.callConstructor(GoogleMap::class.java, ClassParameter(IGoogleMapDelegate::class.java, null))
    }

    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapPlaceholder(inflater.context, Shadow.extract(map))

    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

/** The map: camera, markers, circles, settings and listeners, in memory. */
@Implements(GoogleMap::class)
class GoogleMapShadow {
    var camera: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)
    val markers = ArrayList<Marker>()
    val circles = ArrayList<CircleOptions>()
    var minZoom = 2f
    var view: MapPlaceholder? = null
    private var infoWindowAdapter: GoogleMap.InfoWindowAdapter? = null
    private var onMarkerClick: GoogleMap.OnMarkerClickListener? = null
    private var onInfoWindowClick: GoogleMap.OnInfoWindowClickListener? = null
    private var onMapClick: GoogleMap.OnMapClickListener? = null
    private var onMoveStarted: GoogleMap.OnCameraMoveStartedListener? = null
    private var onMove: GoogleMap.OnCameraMoveListener? = null
    private var onIdle: GoogleMap.OnCameraIdleListener? = null
    private val settings: UiSettings by lazy {
        ReflectionHelpers.callConstructor(UiSettings::class.java, ClassParameter(IUiSettingsDelegate::class.java, null))
    }
    private val main = Handler(Looper.getMainLooper())

    @Implementation
    fun __constructor__(delegate: IGoogleMapDelegate?) {}

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun moveCamera(update: CameraUpdate) = move(update, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null)

    @Implementation
    fun animateCamera(update: CameraUpdate) = move(update, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null)

    @Implementation
    fun animateCamera(update: CameraUpdate, callback: GoogleMap.CancelableCallback?) =
        move(update, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback)

    @Implementation
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: GoogleMap.CancelableCallback?) =
        move(update, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback)

    @Implementation
    fun addMarker(options: MarkerOptions): Marker {
        val marker = ReflectionHelpers.callConstructor(Marker::class.java, ClassParameter(zzx::class.java, null))
        Shadow.extract<MarkerShadow>(marker).let { it.options = options; it.map = this }
        markers.add(marker)
        changed()
        return marker
    }

    /** The circle is kept and drawn; no handle on it is given back. */
    @Implementation
    fun addCircle(options: CircleOptions): Circle? {
        circles.add(options)
        changed()
        return null
    }

    @Implementation
    fun clear() {
        markers.clear()
        circles.clear()
        changed()
    }

    @Implementation
    fun getUiSettings(): UiSettings = settings

    @Implementation
    fun setMinZoomPreference(zoom: Float) {
        minZoom = zoom
        if (camera.zoom < zoom) camera = CameraPosition(camera.target, zoom, camera.tilt, camera.bearing)
    }

    @Implementation
    fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter?) { infoWindowAdapter = adapter }

    @Implementation
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) { onMarkerClick = listener }

    @Implementation
    fun setOnInfoWindowClickListener(listener: GoogleMap.OnInfoWindowClickListener?) { onInfoWindowClick = listener }

    @Implementation
    fun setOnMapClickListener(listener: GoogleMap.OnMapClickListener?) { onMapClick = listener }

    @Implementation
    fun setOnCameraMoveStartedListener(listener: GoogleMap.OnCameraMoveStartedListener?) { onMoveStarted = listener }

    @Implementation
    fun setOnCameraMoveListener(listener: GoogleMap.OnCameraMoveListener?) { onMove = listener }

    @Implementation
    fun setOnCameraIdleListener(listener: GoogleMap.OnCameraIdleListener?) { onIdle = listener }

    /** A user's drag of the map to [target]: the camera moves as a gesture moves it. */
    fun drag(target: LatLng) = move(CameraUpdateFactory.newLatLng(target), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, null)

    /** A tap on a marker: its listener first; unless that takes it, the camera goes there and its info window opens. */
    fun clickMarker(marker: Marker) {
        if (onMarkerClick?.onMarkerClick(marker) == true) return
        marker.showInfoWindow()
        animateCamera(CameraUpdateFactory.newLatLng(marker.position))
    }

    fun clickInfoWindow(marker: Marker) {
        onInfoWindowClick?.onInfoWindowClick(marker)
    }

    /** A tap on the map where no marker is: the open info window closes and the map's listener hears the point. */
    fun clickMap(point: LatLng) {
        markers.forEach { it.hideInfoWindow() }
        onMapClick?.onMapClick(point)
    }

    /** The view of an open info window: the adapter's window, else its contents, else the title and snippet. */
    fun infoWindow(marker: Marker, context: Context): View {
        infoWindowAdapter?.getInfoWindow(marker)?.let { return it }
        infoWindowAdapter?.getInfoContents(marker)?.let { return it }
        return TextView(context).apply {
            text = listOfNotNull(marker.title, marker.snippet).joinToString("\n")
            setBackgroundColor(Color.WHITE)
        }
    }

    // The camera changes at once; its listeners hear of it as the next frames draw.
    private fun move(update: CameraUpdate, reason: Int, callback: GoogleMap.CancelableCallback?) {
        @Suppress("UNCHECKED_CAST")
        val change = ObjectWrapper.unwrap(update.zza()) as (CameraPosition) -> CameraPosition
        val next = change(camera)
        camera = CameraPosition(next.target, maxOf(next.zoom, minZoom), next.tilt, next.bearing)
        changed()
        main.post {
            onMoveStarted?.onCameraMoveStarted(reason)
            onMove?.onCameraMove()
            onIdle?.onCameraIdle()
            callback?.onFinish()
        }
    }

    fun changed() {
        view?.refresh()
    }
}

/** A marker: its options as given, its tag and whether its info window is open. */
@Implements(Marker::class)
class MarkerShadow {
    lateinit var options: MarkerOptions
    lateinit var map: GoogleMapShadow
    var infoWindowShown = false
    private var tag: Any? = null

    @Implementation
    fun __constructor__(delegate: zzx?) {}

    @Implementation
    fun getPosition(): LatLng = options.position

    @Implementation
    fun setPosition(position: LatLng) { options.position(position); map.changed() }

    @Implementation
    fun getTitle(): String? = options.title

    @Implementation
    fun setTitle(title: String?) { options.title(title); map.changed() }

    @Implementation
    fun getSnippet(): String? = options.snippet

    @Implementation
    fun getTag(): Any? = tag

    @Implementation
    fun setTag(tag: Any?) { this.tag = tag }

    @Implementation
    fun isVisible(): Boolean = options.isVisible

    @Implementation
    fun setVisible(visible: Boolean) { options.visible(visible); map.changed() }

    @Implementation
    fun setIcon(icon: BitmapDescriptor?) { options.icon(icon) }

    @Implementation
    fun showInfoWindow() { infoWindowShown = true; map.changed() }

    @Implementation
    fun hideInfoWindow() { infoWindowShown = false; map.changed() }

    @Implementation
    fun isInfoWindowShown(): Boolean = infoWindowShown

    @Implementation
    fun remove() { map.markers.removeIf { Shadow.extract<MarkerShadow>(it) === this }; map.changed() }

    @Implementation
    override fun equals(other: Any?): Boolean = other is Marker && Shadow.extract<MarkerShadow>(other) === this

    @Implementation
    override fun hashCode(): Int = System.identityHashCode(this)
}

/** The map's settings, kept. */
@Implements(UiSettings::class)
class UiSettingsShadow {
    private var scroll = true
    private var zoomControls = false
    private var toolbar = true

    @Implementation
    fun __constructor__(delegate: IUiSettingsDelegate?) {}

    @Implementation
    fun setScrollGesturesEnabled(enabled: Boolean) { scroll = enabled }

    @Implementation
    fun isScrollGesturesEnabled(): Boolean = scroll

    @Implementation
    fun setZoomControlsEnabled(enabled: Boolean) { zoomControls = enabled }

    @Implementation
    fun isZoomControlsEnabled(): Boolean = zoomControls

    @Implementation
    fun setMapToolbarEnabled(enabled: Boolean) { toolbar = enabled }

    @Implementation
    fun isMapToolbarEnabled(): Boolean = toolbar
}

/** Camera updates, each a change of the camera that the map applies. */
@Implements(CameraUpdateFactory::class)
class CameraUpdateFactoryShadow {
    companion object {
        private fun update(change: (CameraPosition) -> CameraPosition): CameraUpdate =
            ReflectionHelpers.callConstructor(CameraUpdate::class.java,
                ClassParameter(com.google.android.gms.dynamic.IObjectWrapper::class.java, ObjectWrapper.wrap(change)))

        @JvmStatic @Implementation
        fun newLatLng(target: LatLng): CameraUpdate = update { CameraPosition(target, it.zoom, it.tilt, it.bearing) }

        @JvmStatic @Implementation
        fun newLatLngZoom(target: LatLng, zoom: Float): CameraUpdate = update { CameraPosition(target, zoom, it.tilt, it.bearing) }

        @JvmStatic @Implementation
        fun zoomTo(zoom: Float): CameraUpdate = update { CameraPosition(it.target, zoom, it.tilt, it.bearing) }

        @JvmStatic @Implementation
        fun newCameraPosition(position: CameraPosition): CameraUpdate = update { position }
    }
}

/** Marker icons: what each was made from, kept. */
@Implements(BitmapDescriptorFactory::class)
class BitmapDescriptorFactoryShadow {
    companion object {
        @JvmStatic @Implementation
        fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(resourceId))

        @JvmStatic @Implementation
        fun fromBitmap(image: android.graphics.Bitmap): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(image))

        @JvmStatic @Implementation
        fun defaultMarker(): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(0f))

        @JvmStatic @Implementation
        fun defaultMarker(hue: Float): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(hue))
    }
}

/**
 * The map's view: one plain colour; each visible marker a label with its title, and its info window
 * above it while open, placed from the camera as a Web Mercator map at that zoom would place them.
 */
class MapPlaceholder(context: Context, val map: GoogleMapShadow) : FrameLayout(context) {
    private val places = HashMap<View, LatLng>()

    init {
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF))
        setOnClickListener { map.clickMap(map.camera.target) }
        map.view = this
        refresh()
    }

    fun refresh() {
        removeAllViews()
        places.clear()
        for (marker in map.markers.toList()) {
            if (!marker.isVisible) continue
            val label = TextView(context).apply {
                text = marker.title ?: "●"
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28))
                setOnClickListener { map.clickMarker(marker) }
            }
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            places[label] = marker.position
            if (marker.isInfoWindowShown) {
                val window = map.infoWindow(marker, context)
                (window.parent as? ViewGroup)?.removeView(window)
                window.setOnClickListener { map.clickInfoWindow(marker) }
                addView(window, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                places[window] = marker.position
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val perDegree = 256 * 2.0.pow(map.camera.zoom.toDouble()) / 360 * resources.displayMetrics.density
        var above = 0f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val at = places[child] ?: continue
            val x = width / 2 + (at.longitude - map.camera.target.longitude) * perDegree - child.width / 2
            val y = height / 2 - (at.latitude - map.camera.target.latitude) * perDegree
            // an info window comes right after its marker's label and sits above it
            val window = i > 0 && places[getChildAt(i - 1)] == at
            child.translationX = x.toFloat()
            child.translationY = (if (window) y - child.height - above else y - child.height).toFloat()
            above = child.height.toFloat()
        }
    }

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        val paint = android.graphics.Paint().apply { color = Color.argb(0x40, 0x21, 0x96, 0xF3) }
        val perDegree = 256 * 2.0.pow(map.camera.zoom.toDouble()) / 360 * resources.displayMetrics.density
        for (circle in map.circles) {
            val c = circle.center ?: continue
            val x = width / 2 + (c.longitude - map.camera.target.longitude) * perDegree
            val y = height / 2 - (c.latitude - map.camera.target.latitude) * perDegree
            canvas.drawCircle(x.toFloat(), y.toFloat(), (circle.radius / 111_320 * perDegree).toFloat(), paint)
        }
        super.dispatchDraw(canvas)
    }
}

/**
 * Google Places as this phone reaches it: not at all (no Places service answers here, and the
 * library itself needs a newer Java than the start runs on). It initializes, and each request
 * fails as without a network; the map picker then works by dragging the map and the geocoder.
 */
@Implements(Places::class)
class PlacesShadow {
    companion object {
        private var initialized = false

        @JvmStatic @Implementation
        fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) { initialized = true }

        @JvmStatic @Implementation
        fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String, locale: java.util.Locale?) { initialized = true }

        @JvmStatic @Implementation
        fun isInitialized(): Boolean = initialized

        @JvmStatic @Implementation
        fun createClient(context: Context): PlacesClient = java.lang.reflect.Proxy.newProxyInstance(
            PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)
        ) { _, method, _ ->
            if (method.returnType == Task::class.java)
                Tasks.forException<Any>(ApiException(Status(CommonStatusCodes.NETWORK_ERROR, "Places cannot be reached")))
            else null
        } as PlacesClient
    }
}
