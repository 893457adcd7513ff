/*
 * Wraps Aid_GetAndroidData. The constructor builds one instance from info.a, and every instance
 * method hands its arguments straight to the matching method of that instance and returns its
 * result unchanged. The static methods cover the permission steps and need no instance: check with
 * 是否已授权文件夹权限, start the request with 进入授权文件夹权限, then pass the activity's result through 授权文件夹结果.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.provider.DocumentFile;

import i.app.iClass;
import i.app.tool.Aid_GetAndroidData;
import i.runlibrary.app.AppInfo;

public class gad extends iClass {
    /**
     * Starts as null and is replaced in the constructor, so every instance method can rely on it
     * once construction is done.
     */
    Aid_GetAndroidData agad = null;
    public final gad lei = this;
    public final gad 类 = this;

    public gad(AppInfo info) {
        super(info);
        agad = new Aid_GetAndroidData(info.a);
    }

    public DocumentFile[] 列表(String path) {
        return agad.list(path);
    }

    public int 写入内容(String path, String content) {

        return agad.writeFile(path, content);
    }

    public int 写入字节(String path, byte[] bytes) {
        return agad.writeFile(path, bytes);
    }

    public byte[] 读取字节(String path) {

        return agad.readFile(path);
    }

    public String 读取内容(String path) {
        return agad.readFileText(path);
    }

    public boolean 删除(String path) {


        return agad.deleteFile(path);
    }

    public int 删除文件夹(String path) {

        return agad.deleteDir(path);
    }

    public boolean 重命名(String path, String newName) {
        return agad.renameFile(path, newName);
    }

    public int 复制文件夹(String from, String to, boolean overwrite) {
        return agad.copyDirectory(from, to, overwrite);
    }

    public int 复制并可选覆盖(String from, String to, boolean overwrite) {
        return agad.copyFile(from, to, overwrite);
    }

    public int 复制(String from, String to) {
        return agad.copyFile(from, to);
    }

    public String 转为文件路径(DocumentFile file) {

        return agad.getFileName(file);
    }

    public static boolean 是否已授权文件夹权限(Activity activity) {

        return Aid_GetAndroidData.isPermission(activity);
    }

    public static void 进入授权文件夹权限(Activity activity) {
        Aid_GetAndroidData.goPermission(activity);
    }

    /**
     * Takes the same requestCode, resultCode and Intent that Activity.onActivityResult receives
     * and forwards them unchanged.
     */
    public static void 授权文件夹结果(Activity activity, int requestCode, int resultCode, Intent dt) {
        Aid_GetAndroidData.onActivityResult(activity, requestCode, resultCode, dt);
    }

    public static boolean 是否已授权所有文件访问权限(Activity activity) {
        return Aid_GetAndroidData.isAllFiles(activity);
    }
}
