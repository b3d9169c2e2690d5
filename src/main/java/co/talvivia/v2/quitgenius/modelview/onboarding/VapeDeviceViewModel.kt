/*
 * Backs a vape device picker. It loads devices from VapeDeviceRepository on the injected
 * dispatcher, wraps each one as a selectable DeviceItem published through devices, and tracks one
 * selectedDevice mirrored by deviceSelected. updateVapeDevices is the central refresh: it sets
 * ButtonClickedEvent, reloads, and restores a selection from the user's stored device name, a
 * just-added device or appState.vapeDevice. It then publishes the items and sets Loaded.
 * doAddDevice inserts into the repository cache, persists through the data store and starts a
 * refresh flagged to select the new device.
 */
package co.talvivia.v2.quitgenius.modelview.onboarding

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.dao.SyncItemDao as RecordDao
import app.repository.VapeDeviceAddContinuation
import app.repository.VapeDeviceRepository
import app.service.AnalyticsTracker
import component.ComponentItem
import app.mvvm.BaseViewModel2
import app.mvvm.ViewModelEvent
import co.talvivia.v2.quitgenius.data.database.QuitGeniusDatabase
import co.talvivia.v2.quitgenius.model.VapeDevice
import co.talvivia.v2.quitgenius.model.user.AppState
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VapeDeviceViewModel @Inject constructor(
    val appState: AppState,
    val vapeDeviceRepository: VapeDeviceRepository,
    val analyticsService: AnalyticsTracker,
    database: QuitGeniusDatabase,
    val dispatcher: CoroutineDispatcher,
    stateHandle: SavedStateHandle
) : BaseViewModel2<ViewModelEvent>() {

    /**
     * Lazy, so the saved flag is read and checked only when value is first used.
     */
    val quitDateFlow = lazy(VapeDeviceQuitDateFlow(stateHandle))

    val devices = ObservableField<List<DeviceItem>>()
    val deviceSelected = ObservableBoolean(false)
    var selectedDevice: VapeDevice? = null
    var deviceItems: List<DeviceItem> = emptyList()
    var selectAddedDevice = false
    var vapeDevices: List<VapeDevice> = emptyList()
    val recordDao: RecordDao = database.getRecordDao()

    init {
        // The page view is logged and the first device load starts as soon as the view model is
        // built.
        ObservableBoolean().let {
            analyticsService.logPage(AnalyticsTracker.AnalyticsPage.ChooseVapeDevice)
            it.set(appState.isLoggedIn())
            updateVapeDevices()
        }
    }

    fun doClose(view: View) {
        sendEvent(VapeDeviceEvent.Close)
        analyticsService.logPageClosed(AnalyticsTracker.AnalyticsPage.ChooseVapeDevice)
    }

    fun doAddDevice(deviceName: String) {
        // Blank or whitespace-only names are ignored, so nothing is cached, stored or refreshed
        // for them.
        if (!deviceName.isBlank()) {
            val newDevice = VapeDevice(deviceName)
            viewModelScope.launch(dispatcher) {
                // New devices go to the top of the cached list before being persisted
                vapeDeviceRepository.cache.items.add(0, newDevice)
                vapeDeviceRepository.dataStore.edit(
                    VapeDeviceAddContinuation(newDevice)
                )
                // The flag must be set before the refresh, which consumes it and clears it again.
                selectAddedDevice = true
                updateVapeDevices()
            }
        }
    }

    /**
     * Called with the name confirmed in the add-device dialog.
     */
    fun setDeviceName(deviceName: String) = doAddDevice(deviceName)

    /**
     * The item is set to the opposite of selected, so false checks it and true unchecks it. The
     * previous selection is cleared first, so checking a new item leaves at most one checked.
     */
    fun selectDevice(vapeDevice: DeviceItem, selected: Boolean) {

        // If the tapped item is the current selection, it is cleared here and then set to
        // !selected on the next line.
        deviceItems.filter { it.name == selectedDevice?.name }.forEach {
            it.selected.set(false)
        }
        vapeDevice.selected.set(!selected)
        // The item's name is matched back to a VapeDevice only when the item ended up checked.
        // Unchecking it makes selectedDevice null and disables deviceSelected.
        selectedDevice =
            vapeDevices.firstOrNull { it.name == vapeDevice.name && vapeDevice.selected.get() }
        deviceSelected.set(selectedDevice != null)
    }

    fun updateVapeDevices() {
        updateState(BaseViewModel2.ViewState.ButtonClickedEvent)

        // The repository read runs on dispatcher, while the rest of this block runs in
        // viewModelScope. deviceItems is rebuilt each time, so every item starts unchecked.
        viewModelScope.launch {
            vapeDevices = withContext(dispatcher) {
                vapeDeviceRepository.getAll(false)
            }
            deviceItems = vapeDevices.map { device -> DeviceItem(device.name) }

            // Fresh items report false here, so a device matching the user's stored name is
            // checked.
            deviceItems.firstOrNull { it.name == appState.userInfo.vapeDeviceName }?.let {
                selectDevice(it, it.selected.get())
            }
            when {
                selectAddedDevice -> {
                    selectDevice(deviceItems.last(), false)
                    selectAddedDevice = false
                }
                (appState.vapeDevice != null) -> {
                    val name = appState.vapeDevice!!.name
                    val deviceItem = deviceItems.firstOrNull { it.name == name }
                    if (deviceItem == null) {
                        // An unknown device is added, which sets selectAddedDevice and starts
                        // another refresh. This one still goes on to publish the current list.
                        doAddDevice(name)
                    } else {
                        selectDevice(deviceItem, false)
                    }
                }
            }
            // Items are published only after the selection steps, so bound views get their final
            // checked state.
            devices.set(deviceItems)

            updateState(BaseViewModel2.ViewState.Loaded)
        }
    }

    /**
     * As an inner class, each item holds its owning view model, which parent exposes.
     */
    @SuppressLint("StaticFieldLeak")
    inner class DeviceItem(val name: String) : ComponentItem, BaseViewModel2<VapeDeviceEvent>() {
        override val viewType: Int = 13
        val selected = ObservableBoolean(false)
        val parent: VapeDeviceViewModel get() = this@VapeDeviceViewModel
    }

    /**
     * Of these events, this class itself sends only Close, from doClose.
     */
    sealed class VapeDeviceEvent : ViewModelEvent {
        object Skip : VapeDeviceEvent()
        object Submit : VapeDeviceEvent()
        object Close : VapeDeviceEvent()
        object Finish : VapeDeviceEvent(), ViewModelEvent.Action
    }
}
