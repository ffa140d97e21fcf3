/*
 * A Builder sets the context and the fixed request fields once; analyzeQRcode then sets only the
 * code and starts the load, so the same view model can send several codes in the same setting. On
 * a reply the result model is set first. A nonzero return code shows the message as a toast, while
 * code 0 opens the reply's target through ResVOLaunchUtils and finishes the observer if one was
 * added.
 */
package com.sydevex.runtimeconfig.scanner;

import android.content.Context;

import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.ResVOLaunchUtils;

/**
 * Works out a scanned or typed code with the server. A code that the server knows opens where it
 * leads and closes the observing screen; any other shows the server's message.
 */
public class ScannerVellatorViewModel extends BaseViewModel {

    private final AnalyzeQRCodeModel model = new AnalyzeQRCodeModel(this);
    /**
     * This initializer comes after model, so it runs once model exists; the Builder writes
     * straight into this object.
     */
    private final AnalyzeQRCodeModel.AnalyzeQRCodeResModel.AnalyzeQRCodeReqData request =
            ((AnalyzeQRCodeModel.AnalyzeQRCodeResModel) model.getRequestWrapModel()).data;
    private Context context;
    private BaseActivity observer;

    public void addObserver(BaseActivity observer) {
        this.observer = observer;
    }

    public void analyzeQRcode(String code) {
        request.code = code;
        model.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        BaseResponseWrapModel response = model.getResponseWrapModel();
        setResultModel(response);
        // Any nonzero code, for example 1, stops here without reading the reply data, and the
        // screen stays open.
        if (response.getRetCode() != 0) {
            ToastUtil.showToast(context, response.getMessage());
            return true;
        }
        AnalyzeQRCodeModel.AnalyzeQRCodeRspModel.AnalyzeQRCodeRspData data = ((AnalyzeQRCodeModel.AnalyzeQRCodeRspModel) response).data;
        // data must be non-null when the code is 0. If resVO is null, ResVOLaunchUtils opens
        // nothing, yet the observer is still finished.
        ResVOLaunchUtils.toAnyWhere(context, data.name, data.resVO);
        if (observer != null) {
            observer.finish();
        }
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {

    }

    /**
     * The Builder creates the view model with its no-argument constructor; setContext should be
     * called, because both the toast and the launch use that context.
     */
    public static class Builder {

        private final ScannerVellatorViewModel viewModel = new ScannerVellatorViewModel();

        public Builder setContext(Context context) {
            viewModel.context = context;
            return this;
        }

        public Builder setAbility(String ability) {
            viewModel.request.ability = ability;
            return this;
        }

        public Builder setCompanyCode(String companyCode) {
            viewModel.request.companyCode = companyCode;
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            viewModel.request.deviceType = deviceType;
            return this;
        }

        public Builder setFrom(String from) {
            viewModel.request.from = from;
            return this;
        }

        public Builder setPersonId(String personId) {
            viewModel.request.personId = personId;
            return this;
        }

        public ScannerVellatorViewModel build() {
            return viewModel;
        }
    }
}
