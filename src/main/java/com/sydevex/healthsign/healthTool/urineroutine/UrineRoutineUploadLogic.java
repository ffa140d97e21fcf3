/*
 * Uploads a photo file for a given token, host and app key on an IO thread, then reports the
 * outcome to each registered observer. The process-wide singleton is shared by all screens that
 * register, so every registered observer receives every result.
 */
package com.sydevex.healthsign.healthTool.urineroutine;

import com.sydevex.baseframework.view.base.BaseLogic;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UrineRoutineUploadLogic extends BaseLogic<UrineRoutineUploadObserver> {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UrineRoutineUploadLogic sInst;

    public static UrineRoutineUploadLogic getInstance() {
        if (sInst == null) {
            synchronized (UrineRoutineUploadLogic.class) {
                if (sInst == null) {
                    sInst = new UrineRoutineUploadLogic();
                }
            }
        }
        return sInst;
    }

    private UrineRoutineUploadLogic() {
    }

    public void onUploadImage(String filePath, String token, String hostname, String appkey) {
        Flowable.create(new FlowableOnSubscribe<UrineRoutineUploadResultEntity>() {
            @Override
            public void subscribe(FlowableEmitter<UrineRoutineUploadResultEntity> e) throws Exception {
                // A blocking protocol call, made on the IO thread chosen by subscribeOn.
                UrineRoutineUploadResultEntity resultEntity = NiaoDaiFuProtocolImpl.getInstance()
                .onUploadImage(filePath, token, hostname, appkey);
                e.onNext(resultEntity);
                e.onComplete();
            }
        }, BackpressureStrategy.DROP)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .onErrorReturn(new Function<Throwable, UrineRoutineUploadResultEntity>() {
            @Override
            public UrineRoutineUploadResultEntity apply(Throwable throwable) throws Exception {
                UrineRoutineUploadResultEntity resultEntity = new UrineRoutineUploadResultEntity();
                resultEntity.setError(-1);
                return resultEntity;
            }
        })
        .subscribe(new Consumer<UrineRoutineUploadResultEntity>() {
            @Override
            public void accept(UrineRoutineUploadResultEntity resultEntity) throws Exception {
                if (resultEntity == null) {
                    onUploadFail(-1, null);
                } else if (resultEntity.getError() != 0) {
                    onUploadFail(resultEntity.getError(), resultEntity.getError_msg());
                } else {
                    // Error 0 is success, and the record id and creation time come from the
                    // response's data.
                    onUploadSuccess(resultEntity.getData().getRecord_id(), resultEntity.getData().getCreated());
                }
            }
        });
    }

    private void onUploadSuccess(int recordId, long created) {
        for (UrineRoutineUploadObserver observer : getObservers()) {
            observer.onUploadSuccess(recordId, created);
        }
    }

    private void onUploadFail(int errno, String error) {
        for (UrineRoutineUploadObserver observer : getObservers()) {
            observer.onUploadFail(errno, error);
        }
    }

}
