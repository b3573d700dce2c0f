/*
 * Holds one sensor's run time, serial number, start time and state, filled through setters and
 * read through getters. It is Serializable so it can travel in a Bundle under cgmInfo, where
 * CgmProcessor reads it with getSerializable.
 */
package app.cgm;

import java.io.Serializable;

public class SensorInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the fields stay
     * compatible.
     */
    public static final long serialVersionUID = 6895264726516964693L;

    public int mSensorRunTime;
    public String mSensorSN;
    public String mStartTime;
    public int mState;

    public int getSensorRunTime() {
        return this.mSensorRunTime;
    }

    public String getSensorSN() {
        return this.mSensorSN;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public int getState() {
        return this.mState;
    }

    public void setSensorRunTime(int sensorRunTime) {
        this.mSensorRunTime = sensorRunTime;
    }

    public void setSensorSN(String sensorSN) {
        this.mSensorSN = sensorSN;
    }

    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    public void setState(int state) {
        this.mState = state;
    }
}
