/*
 * Works in two stages. First the model's reply reaches doResponseFromMode, which stores it and
 * resolves the zip address. Then a pool thread downloads the file, parses disease.json from it
 * with Gson and writes the result to the cache. Each outcome is posted to the main looper before
 * sendOperation runs.
 */
package com.sydevex.healthdict.viewmodel.healthdict;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.ThreadPool;
import com.sydevex.baseframework.model.base.BaseModel;
import com.sydevex.baseframework.model.cache.CacheUtils;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.model.healthdict.DiseaseLibraryEntity;
import com.sydevex.healthdict.model.healthdict.DiseaseModel;

import java.io.File;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Fetches the disease library: asks for its zip (an address on the server's host), downloads
 * and unzips it, and keeps it in the
 * cache. The screen is told by command: phyList_succ, phyList_fail (the server's reply in
 * mResultModel), phyList_down_load_fail or phyList_unzip_fail.
 */
public class DiseaseLibraryViewModel extends BaseViewModel {

    /**
     * Name of the entry read from inside the downloaded zip.
     */
    private static final String LIBRARY_FILE = "disease.json";

    private final DiseaseModel diseaseModel = new DiseaseModel(this);

    public void loadData() {
        diseaseModel.loadData();
    }

    @Override
    public boolean doResponseFromMode(BaseModel model) {
        DiseaseModel.DiseaseRspModel rspModel = (DiseaseModel.DiseaseRspModel) model.getResponseWrapModel();
        setResultModel(rspModel);
        // A non-zero retCode or a missing data block stops here. The reply is already stored by
        // setResultModel, so the screen can read the server's message.
        if (rspModel.getRetCode() != 0 || rspModel.data == null) {
            sendOperation("phyList_fail");
            return true;
        }
        String url;
        try {
            url = new URL(new URL(ArchitectureApplication.getContext().getString(R.string.server_url)), rspModel.data.url).toString();
        } catch (MalformedURLException e) {
            // When the base or the combination cannot be parsed, the raw data.url is used
            // unchanged.
            url = rspModel.data.url;
        }
        // Copied into an effectively final local so the background lambda can capture it.
        String address = url;
        // A Handler on the main looper; every sendOperation below goes through it, so none runs on
        // the pool thread.
        Handler main = new Handler(Looper.getMainLooper());
        ThreadPool.execute(() -> {
            File zip;
            try {
                zip = ImageLoadUtil.downloadImg(ArchitectureApplication.getContext(), address);
            } catch (Exception e) {
                CLog.e("disease library " + address + ": " + e);
                main.post(() -> sendOperation("phyList_down_load_fail"));
                return;
            }
            String command = "phyList_succ";
            // try-with-resources closes the zip on both paths. Any exception from a missing entry,
            // bad JSON or the cache write ends in the catch.
            try (ZipFile zipFile = new ZipFile(zip)) {
                ZipEntry entry = zipFile.getEntry(LIBRARY_FILE);
                DiseaseLibraryEntity library = new Gson().fromJson(
                        new InputStreamReader(zipFile.getInputStream(entry), StandardCharsets.UTF_8), DiseaseLibraryEntity.class);
                CacheUtils.getInstance().write(library);
            } catch (Exception e) {
                CLog.e("disease library unzip: " + e);
                // The downloaded file is deleted when it could not be read, and the command
                // becomes phyList_unzip_fail.
                zip.delete();
                command = "phyList_unzip_fail";
            }
            // command may be reassigned in the catch, so it is copied into a final local for the
            // posted lambda.
            String result = command;
            main.post(() -> sendOperation(result));
        });
        // Returns at once; the result arrives later as a posted operation.
        return true;
    }

    @Override
    public void doSomethingLast(BaseModel model) {
    }
}
