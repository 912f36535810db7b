/*
 * Holds an audio class id and name from JSON, with a setter for the id but only a getter for the
 * name.
 */
package com.cyrano.zgdlb.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AudioClassItem implements Serializable {

    /**
     * Fixed so Java serialization keeps matching earlier written instances.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("class_id")
    private String classId;
    @SerializedName("class_name")
    private String className;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }
}
