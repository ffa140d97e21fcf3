/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Source: com/huawei/health/industry/service/callback/IServiceCallback.aidl
 */
package com.huawei.health.industry.service.callback;
/**
 * Binder interface with one call, onResult, that sends an int error code and a string result back
 * to a client. Callers get an implementation through asInterface, which returns the local object
 * in the same process or a Proxy that packs the call into a Parcel.
 */
public interface IServiceCallback extends android.os.IInterface
{
  /** Default implementation for IServiceCallback. */
  public static class Default implements com.huawei.health.industry.service.callback.IServiceCallback
  {
    /**
     * Does nothing, so a caller holding this Default can call onResult with no effect and without
     * a remote peer.
     */
    @Override public void onResult(int errorCode, java.lang.String result) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because this Default has no Binder behind it.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.huawei.health.industry.service.callback.IServiceCallback
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface returns
      // it directly within the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.huawei.health.industry.service.callback.IServiceCallback interface,
     * generating a proxy if needed.
     */
    public static com.huawei.health.industry.service.callback.IServiceCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // In the same process, the binder finds the local object that the Stub constructor
      // registered. Across processes it returns null, and a Proxy wraps the binder instead.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.huawei.health.industry.service.callback.IServiceCallback))) {
        return ((com.huawei.health.industry.service.callback.IServiceCallback)iin);
      }
      return new com.huawei.health.industry.service.callback.IServiceCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Only codes in the user transaction range carry the interface token that Proxy.onResult
      // writes, so only those codes are checked. System codes such as INTERFACE_TRANSACTION skip
      // the check.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
      }
      switch (code)
      {
        case TRANSACTION_onResult:
        {
          int _arg0;
          // Arguments are read in the order Proxy.onResult writes them: the int first, then the
          // string.
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.onResult(_arg0, _arg1);
          // Writing no exception lets the caller's readException return normally.
          reply.writeNoException();
          break;
        }
        default:
        {
          // Codes other than onResult go to Binder, which handles the remaining system
          // transactions.
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements com.huawei.health.industry.service.callback.IServiceCallback
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onResult(int errorCode, java.lang.String result) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(errorCode);
          _data.writeString(result);
          // Flag 0 makes the call synchronous, so it blocks until the other side has run onResult
          // and replied. The returned status is not used.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onResult, _data, _reply, 0);
          // Rethrows on this side any exception that the remote onTransact wrote into the reply.
          _reply.readException();
        }
        finally {
          // Both parcels go back to the pool in finally, even when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Code of onResult, the first user transaction; both Stub.onTransact and Proxy use it.
     */
    static final int TRANSACTION_onResult = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  /**
   * Token written before each call's arguments and checked by enforceInterface. Both sides must
   * use the same string.
   */
  public static final java.lang.String DESCRIPTOR = "com.huawei.health.industry.service.callback.IServiceCallback";
  public void onResult(int errorCode, java.lang.String result) throws android.os.RemoteException;
}
