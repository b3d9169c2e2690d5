// Stand-in for the Amazon Chime SDK for Android (not served by the registries reached here): only the
// members the app calls. A meeting session joins at once and carries no media: no audio, no video tiles.
package com.amazonaws.services.chime.sdk.meetings.device

enum class MediaDeviceType {
    AUDIO_BLUETOOTH, AUDIO_WIRED_HEADSET, AUDIO_BUILTIN_SPEAKER, AUDIO_HANDSET, AUDIO_USB_HEADSET,
    VIDEO_FRONT_CAMERA, VIDEO_BACK_CAMERA, OTHER
}

data class MediaDevice(val label: String, val type: MediaDeviceType)

interface DeviceChangeObserver {
    fun onAudioDeviceChanged(freshAudioDeviceList: List<MediaDevice>)
}
