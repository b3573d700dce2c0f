/*
 * Carries one role's fields as public properties with matching getters and setters and no logic of
 * its own. Because the fields are public, callers can bypass the accessors and get the same
 * result.
 */
package com.fenrazo.sdk.model;

import app.dao.SerializableBase;

public class Role extends SerializableBase {
    //角色名称
    public String roleName;
    //角色ID
    public int roleId;
    //状态
    public String status;
    //角色权限字符
    public String roleKey;
    //数据范围
    public String dataScope;
    //角色排序
    public String roleSort;
    /**
     * flag is boxed, so it starts out null and getFlag can return null; unboxing that into a
     * boolean throws NullPointerException.
     */
    public Boolean flag;

    public String getDataScope() {
        return dataScope;
    }

    public Boolean getFlag() {
        return flag;
    }

    /**
     * roleId is a primitive int, so it reads 0 until set, and 0 cannot be told apart from an unset
     * id.
     */
    public int getRoleId() {
        return roleId;
    }

    public String getRoleKey() {
        return roleKey;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleSort() {
        return roleSort;
    }

    public String getStatus() {
        return status;
    }

    public void setDataScope(String dataScope) {
        this.dataScope = dataScope;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setRoleKey(String roleKey) {
        this.roleKey = roleKey;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleSort(String roleSort) {
        this.roleSort = roleSort;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
