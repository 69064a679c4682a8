/*
 * Uploads, downloads and deletes files on an HCP store over its REST interface with the JDK
 * HttpClient. Each operation builds a request through request(), which joins the contract's REST
 * root with the path key and adds the HCP Authorization header. It sends the request through
 * send(), then check() compares the status with the one success code for that action. Transport
 * and local file failures become FileSysemExecption with the NONO_E_999 code, while an unexpected
 * status becomes FileSysemExecption carrying that status. One HttpClient is created per instance
 * and reused by all calls.
 */
package com.dalverix.backend.service.hcp;

import com.dalverix.backend.common.FileSysemExecption;
import com.dalverix.backend.common.HcpContract;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Optional;

import org.apache.commons.io.FileUtils;

/**
 * HCP REST 檔案存取：PUT上傳、GET下載、DELETE刪除
 */
public class HcpFileSystem implements HcpFileService {

	private final HcpContract hcpContract;
	private final HttpClient httpClient = HttpClient.newHttpClient();

	public HcpFileSystem(HcpContract hcpContract) {
		this.hcpContract = hcpContract;
	}

	@Override
	public void upload(IFilesUpdate filesUpdate) throws FileSysemExecption {
		try {
			// Success here is only the UPLOAD_S_201 code; any other status is thrown by check.
			int code = send(request(filesUpdate.getPaths())
					.PUT(HttpRequest.BodyPublishers.ofFile(filesUpdate.getLocalFile().toPath())),
					HttpResponse.BodyHandlers.discarding()).statusCode();
			check(HcpAction.UPLOAD, code, ReturnCode.UPLOAD_S_201.getCode());
		} catch (IOException e) {
			throw unknown(e);
		}
	}

	/**
	 * 200寫入下載檔，404回傳空值
	 */
	@Override
	public Optional<File> download(IFileDownLoad fileDownLoad) throws FileSysemExecption {
		HttpResponse<byte[]> response = send(request(fileDownLoad.getPaths()).GET(),
				HttpResponse.BodyHandlers.ofByteArray());
		// The 404 test comes before check, so a missing object gives an empty Optional instead of
		// an exception.
		if (response.statusCode() == ReturnCode.DONWLOAD_E_404.getCode()) {
			return Optional.empty();
		}
		check(HcpAction.DONWLOAD, response.statusCode(), ReturnCode.DONWLOAD_S_200.getCode());
		File file = fileDownLoad.getDownload();
		try {
			// The whole body is held in memory and then written; FileUtils creates any missing
			// parent folders.
			FileUtils.writeByteArrayToFile(file, response.body());
		} catch (IOException e) {
			throw unknown(e);
		}
		return Optional.of(file);
	}

	@Override
	public void delete(IFileDelete fileDelete) throws FileSysemExecption {
		int code = send(request(fileDelete.getPaths()).DELETE(), HttpResponse.BodyHandlers.discarding())
				.statusCode();
		check(HcpAction.DELETE, code, ReturnCode.DELETE_S_200.getCode());
	}

	@Override
	public void close() {
	}

	private HttpRequest.Builder request(IRestPath path) {
		return HttpRequest.newBuilder(URI.create(hcpContract.getRest() + "/" + path.toKey()))
				.header("Authorization", "HCP " + hcpContract.getBase64() + ":" + hcpContract.getMD5());
	}

	private <T> HttpResponse<T> send(HttpRequest.Builder request, HttpResponse.BodyHandler<T> handler) {
		try {
			return httpClient.send(request.build(), handler);
		} catch (IOException e) {
			throw unknown(e);
		} catch (InterruptedException e) {
			// Restores the interrupt flag so callers can still see the interruption after it is
			// wrapped.
			Thread.currentThread().interrupt();
			throw unknown(e);
		}
	}

	private static FileSysemExecption unknown(Exception e) {
		return new FileSysemExecption(ReturnCode.NONO_E_999.getCode(), e.getMessage());
	}

	private void check(HcpAction action, int code, int ok) {
		if (code != ok) {
			// lookup falls back to NONO_E_999's message when the action has no entry for this
			// status, e.g. a 403 on download.
			throw new FileSysemExecption(code, ReturnCode.lookup(action, code).message);
		}
	}
}
