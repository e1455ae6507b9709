/*
 * Derives a UUID string from device build fields and holds it in a lazily created singleton.
 * getUuid returns null until init has run, and each init call recomputes the value.
 */
package org.pelrotor.learning.utils;

import android.os.Build;

import java.util.UUID;

import org.pelrotor.learning.LTApplication;

public class UniversalID {
    private static   UniversalID mInstance;
    private String uuid;

    private UniversalID(){

    }
    public static UniversalID getInstance(){
        if (mInstance==null){
            synchronized (UniversalID.class){
                if (mInstance==null){
                    mInstance=new UniversalID();
                }
            }
        }
        return mInstance;
    }
    public void init(){
        uuid=getUniquePsuedoID();
    }
    /**
     * Builds a digit string that begins with "35" and adds one digit per field, the field's length
     * mod 10, so a BOARD of length 12 adds 2. The AppUtil.getPageName text follows. Its hashCode
     * fills the high 64 bits and the serial's hashCode the low 64, each int widened to long.
     */
    private   String getUniquePsuedoID()
    {
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10;

        if (Build.VERSION.SDK_INT < 21) {
            m_szDevIDShort += String.valueOf(Build.CPU_ABI.length() % 10) + Build.CPU_ABI2.length() % 10;
        } else {
            for(String SUPPORTED_ABI : Build.SUPPORTED_ABIS)
            {
                m_szDevIDShort += SUPPORTED_ABI.length() % 10;
            }
        }

        m_szDevIDShort += String.valueOf(Build.DEVICE.length() % 10) + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10;
        m_szDevIDShort+= AppUtil.getPageName(LTApplication.getInstance());

        String serial=null;

        try{
            serial=android.os.Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }catch (Exception exception)
        {
            // Any failure while reading SERIAL reflectively falls back to a fixed string, so a
            // UUID is still returned.
            serial="serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    public String getUuid() {
        return uuid;
    }

}
