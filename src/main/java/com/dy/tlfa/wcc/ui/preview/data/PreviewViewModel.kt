/*
 * Holds the preview screen's state across configuration changes: permission flags as LiveData,
 * popup open states and selected indices, recording and photo flags, and a seconds counter for
 * recording. startTimer, stopTimer and onCleared share one Timer, and observers read the count
 * through getCurrentSecond.
 */
package com.dy.tlfa.wcc.ui.preview.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Timer
import java.util.TimerTask

class PreviewViewModel : ViewModel() {
    val showAlbumThumbnail = ""
    // 权限
    val hasExternalStoragePermission = MutableLiveData(false)
    val hasCameraPermission = MutableLiveData(false)
    val hasAudioPermission = MutableLiveData(false)

    // elapsed seconds since startTimer
    private var currentSecond = 0
    /**
     * Starts at 0 and is exposed as mutable LiveData through getCurrentSecond.
     */
    private val second = MutableLiveData(currentSecond)
    // is recording
    var isRecording = false
        private set
    // is taking photo
    var isPhotoGraph = false
        private set
    // Palette popup
    var palettePopState = MutableLiveData(false)
    var palettePopSelectIndex = 0
        private set
    // Setting popup
    var settingPopState = false
        private set
    // temp trace popup
    var tempTracePopState = false
        private set
    var tempTraceSelectIndex = 0
        private set

    var isConnect = false
        private set

    // company
    var companyPopState = false
        private set
    // timer
    private var timer: Timer? = null

    fun getCurrentSecond(): MutableLiveData<Int> = second

    /**
     * Cancelling here keeps the timer thread from ticking on after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        // 清理定时器
        timer?.cancel()
    }

    /**
     * A new Timer is built on each start because a cancelled Timer cannot schedule tasks again.
     */
    fun startTimer() {
        timer = Timer() // 初始化计时器
        currentSecond = 0 // 重置当前秒数
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, hence postValue rather than setValue;
                // after 5 seconds observers see 5.
                currentSecond++
                second.postValue(currentSecond)
            }
        }
        timer?.schedule(task, 1000L, 1000L) // 设置定时任务，初次启动任务延迟1秒，每秒执行一次
    }

    /**
     * Stops further ticks but leaves the last count in the LiveData until the first tick after the
     * next start.
     */
    fun stopTimer() {
        timer?.cancel()
    }

}
