/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Source: com/huawei/health/industry/service/api/IWearService.aidl
 */
package com.huawei.health.industry.service.api;
/**
 * The industry service as the clients bind it (ServiceApiImpl). Every client call is one task.
 */
public interface IWearService extends android.os.IInterface
{
  /** Default implementation for IWearService. */
  public static class Default implements com.huawei.health.industry.service.api.IWearService
  {
    @Override public void requestWearTask(java.util.Map params, com.huawei.health.industry.service.callback.IServiceCallback callback) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.huawei.health.industry.service.api.IWearService
  {
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.huawei.health.industry.service.api.IWearService interface,
     * generating a proxy if needed.
     */
    public static com.huawei.health.industry.service.api.IWearService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.huawei.health.industry.service.api.IWearService))) {
        return ((com.huawei.health.industry.service.api.IWearService)iin);
      }
      return new com.huawei.health.industry.service.api.IWearService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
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
        case TRANSACTION_requestWearTask:
        {
          java.util.Map _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readHashMap(cl);
          com.huawei.health.industry.service.callback.IServiceCallback _arg1;
          _arg1 = com.huawei.health.industry.service.callback.IServiceCallback.Stub.asInterface(data.readStrongBinder());
          this.requestWearTask(_arg0, _arg1);
          reply.writeNoException();
          break;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
      return true;
    }
    private static class Proxy implements com.huawei.health.industry.service.api.IWearService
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
      @Override public void requestWearTask(java.util.Map params, com.huawei.health.industry.service.callback.IServiceCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeMap(params);
          _data.writeStrongInterface(callback);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestWearTask, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_requestWearTask = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }
  public static final java.lang.String DESCRIPTOR = "com.huawei.health.industry.service.api.IWearService";
  /**
   * params holds "apiName" and "parameters". parameters is JSON {"deviceId", "requestInfo"}
   * for set, send, query, factoryReset, subscribe and unSubscribe; JSON {"deviceId"} for
   * addDevice, cancelAddDevice, connectDevice, deleteDevice, disconnectDevice and scanDevice;
   * the path for setCertPath, "true" or "false" for setLogSwitch, and empty for getDeviceList,
   * getServiceApiLevel (the answer is the level), queryCertPath, deleteCertPath and isLogEnabled
   * (the answer is "true" or "false"). The result goes to callback.onResult(errorCode, result).
   */
  public void requestWearTask(java.util.Map params, com.huawei.health.industry.service.callback.IServiceCallback callback) throws android.os.RemoteException;
}
