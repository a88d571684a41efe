/*
 * Java wrapper over a native byte stream living in the imNetWork-lib library. A constructor asks
 * native code to create the stream and keeps the returned long handle; every public method then
 * forwards that handle plus its own arguments to a private native method of matching purpose.
 * Reading, seeking, popping and cursor reset all act on native state behind the handle, so calls
 * on one instance depend on the order earlier calls left that state in. Return values come
 * straight from native code without Java-side checks.
 */
package com.zenrelio.wisdomchat.base.adapter.jni;

/**
 * 数据流 Jni
 */

public class OStreamJni {

    /**
     * Native handle returned by createNativeBisObject and passed as the first argument to every
     * native call; being public and non-final, any code can overwrite it, after which all methods
     * act on whatever the new value refers to.
     */
    public long nativeProtocolBios;

    static {
        // Runs once when the class is initialised, before any constructor, so every native method
        // below is linked; if the library cannot be loaded, class initialisation fails and no
        // instance can be made.
        System.loadLibrary("imNetWork-lib");
    }

    private native long createNativeBisObject();

    private native long createNativeBisObject(byte[] bytes, int length);

    private native long createNativeBisObject(String nativeBios, int length);

    private native long createNativeBisObject(long nativeBios);

    private native void SetVaule(long nativeBios, long nativeBios1);

    private native void copy(long nativeBios, String dest, int destLength);

    private native void copy(long nativeBios, byte[] dest, int destLength);


    private native void clear(long nativeBios);

    private native void fastSet(long nativeBios, String dest, int destLength);

    private native void fastSet(long nativeBios, byte[] dest, int destLength);

    private native int getSize(long nativeBios);

    private native int getAvailableSize(long nativeBios);

    private native String getStringBytes(long nativeBios);

    private native byte[] getBytes(long nativeBios);

    private native String getReadStringData(long nativeBios);

    private native byte[] getReadData(long nativeBios);

    private native void resetCursor(long nativeBios);

    private native void seek(long nativeBios, long offset, int resetCursor);

    private native void pop(long nativeBios, int nCount);

    private native char ReadChar(long nativeBios);

    private native char ReadUnsignedChar(long nativeBios);

    private native short ReadShort(long nativeBios);

    private native short ReadUnsignedShort(long nativeBios);

    private native int ReadInt(long nativeBios);

    private native int ReadUnsignedInt(long nativeBios);

    private native char ReadUnsignedInt8(long nativeBios);

    private native long ReadLong(long nativeBios);

    private native long ReadUnsignedLongLong(long nativeBios);

    private native String ReadCString(long nativeBios);

    private native byte[] ReadBytes(long nativeBios);

    private native float ReadFloat(long nativeBios);

    private native double ReadDouble(long nativeBios);

    private native double ReadLongDouble(long nativeBios);

    private native boolean ReadBool(long nativeBios);

    private native long read(long nativeBios, String bios, int dest);

    private native long read(long nativeBios, byte[] bios, int dest);

    private native boolean readCString(long nativeBios, String cString, int size);

    private native boolean readCString(long nativeBios, byte[] cString, int size);

    /**
     * Four constructors choose how the native stream starts: empty, filled from a byte array or
     * String with an explicit length, or built from another native handle.
     */
    public OStreamJni() {
        nativeProtocolBios = createNativeBisObject();
    }

    public OStreamJni(byte[] bytes, int sizeT) {
        nativeProtocolBios = createNativeBisObject(bytes, sizeT);
    }

    public OStreamJni(String nativeBios, int sizeT) {
        nativeProtocolBios = createNativeBisObject(nativeBios, sizeT);
    }

    public OStreamJni(long nativeBios) {
        nativeProtocolBios = createNativeBisObject(nativeBios);
    }

    /**
     * Passes this stream's handle and another native handle together to native code.
     */
    public void SetVaule(long nativeBios) {
        SetVaule(nativeProtocolBios, nativeBios);
    }

    public void Copy(String dest, int destLength) {
        copy(nativeProtocolBios, dest, destLength);
    }

    public void Copy(byte[] dest, int destLength) {
        copy(nativeProtocolBios, dest, destLength);
    }

    public void Clear() {
        clear(nativeProtocolBios);
    }

    public void FastSet(String dest, int destLength) {
        fastSet(nativeProtocolBios, dest, destLength);
    }

    public void FastSet(byte[] dest, int destLength) {
        fastSet(nativeProtocolBios, dest, destLength);
    }

    public int GetSize() {
        return getSize(nativeProtocolBios);
    }

    public int GetAvailableSize() {
        return getAvailableSize(nativeProtocolBios);
    }

    public String GetStringBytes() {
        return getStringBytes(nativeProtocolBios);
    }

    public byte[] GetBytes() {
        return getBytes(nativeProtocolBios);
    }

    public String ReadStringData() {
        return getReadStringData(nativeProtocolBios);
    }

    public byte[] ReadData() {
        return getReadData(nativeProtocolBios);
    }

    public void ResetCursor() {
        resetCursor(nativeProtocolBios);
    }

    public void Seek(long offset, int resetCursor) {
        seek(nativeProtocolBios, offset, resetCursor);
    }

    public void Pop(int nCount) {
        pop(nativeProtocolBios, nCount);
    }

    /**
     * The zero-argument public reader and the one-long-argument native method share a name; Java
     * picks the native one because of the extra argument, so changing that parameter list would
     * make the public method call itself endlessly. The same pairing holds for ReadShort, ReadInt,
     * ReadLong, ReadFloat, ReadDouble, ReadLongDouble, ReadBool, ReadBytes, read and readCString.
     */
    public char ReadChar() {
        return ReadChar(nativeProtocolBios);
    }

    public char ReadUChar() {
        return ReadUnsignedChar(nativeProtocolBios);
    }

    public short ReadShort() {
        return ReadShort(nativeProtocolBios);
    }

    public short ReadUShort() {
        return ReadUnsignedShort(nativeProtocolBios);
    }

    public int ReadInt32() {
        return ReadInt(nativeProtocolBios);
    }

    /**
     * The result is a signed Java int, so a value at or above 2^31 appears negative, for example
     * 4294967295 as -1; Integer.toUnsignedLong gives back the unsigned number.
     */
    public int ReadUInt32() {
        return ReadUnsignedInt(nativeProtocolBios);
    }

    /**
     * The native char is widened to int; char is unsigned in Java, so the result is zero-extended
     * and never negative, e.g. 200 stays 200.
     */
    public int ReadUInt8() {
        return ReadUnsignedInt8(nativeProtocolBios);
    }

    public long ReadLong() {
        return ReadLong(nativeProtocolBios);
    }

    /**
     * A Java long is signed, so values at or above 2^63 come back negative; Long.toUnsignedString
     * shows them as unsigned.
     */
    public long ReadULongLong() {
        return ReadUnsignedLongLong(nativeProtocolBios);
    }

    public String ReadString() {
        return ReadCString(nativeProtocolBios);
    }

    public byte[] ReadBytes() {
        return ReadBytes(nativeProtocolBios);
    }

    public float ReadFloat() {
        return ReadFloat(nativeProtocolBios);
    }

    public double ReadDouble() {
        return ReadDouble(nativeProtocolBios);
    }

    public double ReadLongDouble() {
        return ReadLongDouble(nativeProtocolBios);
    }

    public boolean ReadBool() {
        return ReadBool(nativeProtocolBios);
    }

    public long read(String bios, int dest) {
        return read(nativeProtocolBios, bios, dest);
    }

    public long read(byte[] bios, int dest) {
        return read(nativeProtocolBios, bios, dest);
    }

    public boolean readCString(String cString, int size) {
        return readCString(nativeProtocolBios, cString, size);
    }

    public boolean readCString(byte[] cString, int size) {
        return readCString(nativeProtocolBios, cString, size);
    }
}
