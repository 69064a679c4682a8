package com.dalverix.backend.component.backend;

/**
 * 後台服務:關閉與開始
 */
public interface IBackendService {





    /**
     * 開始服務
     */
    void start(MyBackendRunnable execute, String... args);


    /**
     * 關閉
     */
    void close();


}
