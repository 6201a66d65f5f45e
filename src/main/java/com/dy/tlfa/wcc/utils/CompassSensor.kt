/*
 * Turns accelerometer and magnetometer readings into a compass heading and hands it to the caller
 * as a ready-made rotation animation. Events arrive only after sensorRegister is called, and
 * sensorUnregister stops them. Each event stores the latest gravity or geomagnetic vector and
 * recomputes the azimuth from both. When the heading has moved by more than one degree, the
 * listener receives a RotateAnimation from the previous heading to the new one.
 */
package com.dy.tlfa.wcc.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation

class CompassSensor(context: Context, sensorChangedListener: SensorChangedListener) : SensorEventListener {

    private var mContext: Context? = context
    private var mSensorChangedListener: SensorChangedListener = sensorChangedListener
    private var mSensorManager: SensorManager? = null
    private var mGravity: FloatArray? = null
    private var mGeomagnetic: FloatArray? = null

    private var sensorMagnetic: Sensor? = null
    private var sensorAccelerometer: Sensor? = null

    /**
     * The heading in degrees of the last animation handed out. It is the start angle of the next
     * animation and the reference for the one-degree threshold.
     */
    var lastRotateDegree: Float = 0.0f

    init {
        mGravity = FloatArray(3)
        mGeomagnetic = FloatArray(3)
    }

    companion object {
        const val TAG = "-CompassSensor-"
    }

    interface SensorChangedListener {
        fun onSensorChanged(anim: RotateAnimation)
        fun onError(msg: String)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                mGravity = it.values.clone()
            } else if (it.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                mGeomagnetic = it.values.clone()
            }

            val rotationMatrix = FloatArray(9)
            val orientationVals = FloatArray(3)

            // No heading until both sensors have reported, and none in free fall.
            if (!SensorManager.getRotationMatrix(rotationMatrix, null, mGravity, mGeomagnetic)) return@let
            SensorManager.getOrientation(rotationMatrix, orientationVals)

            // The azimuth is converted from radians and negated, so the image turns against the
            // device. For example, an azimuth of π/2 becomes -90 degrees.
            val degrees = -Math.toDegrees(orientationVals[0].toDouble()).toFloat()
            if (Math.abs(degrees - lastRotateDegree) > 1.0f) {
                // Rotates about the view's centre, and fillAfter keeps the final angle after the
                // animation ends.
                val anim = RotateAnimation(lastRotateDegree, degrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                anim.fillAfter = true
                mSensorChangedListener.onSensorChanged(anim)
                lastRotateDegree = degrees
            }
        }
    }

    fun sensorRegister() {
        val mContext = this.mContext
        if (mContext != null) {
            mSensorManager = mContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            sensorMagnetic = mSensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            sensorAccelerometer = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            mSensorManager!!.registerListener(this, sensorMagnetic, SensorManager.SENSOR_DELAY_GAME)
            mSensorManager!!.registerListener(this, sensorAccelerometer, SensorManager.SENSOR_DELAY_GAME)
        } else {
            mSensorChangedListener.onError("初始化失败。")
        }
    }

    fun sensorUnregister() {
        mSensorManager?.let {
            // Removes this listener from every sensor at once and clears the manager, so a second
            // call does nothing until sensorRegister runs again.
            mSensorManager?.unregisterListener(this)
            mSensorManager = null
        }
    }
}
