/*
 * Keeps small text files in the app's private files directory behind one shared instance. Text is
 * written either by replacing a file (writeFile) or by appending to it (writeLines), and read back
 * as a list of lines, a parsed JSON object or a line count. Each public method is synchronized on
 * that instance, and the writers also hold an exclusive FileLock while writing. writeFile,
 * readJson and deleteFile resolve paths through AdhocTracker.sAdhocContext, which must be set
 * before they run; the other methods take a Context argument.
 */
package com.fentenor;

import android.content.Context;
import android.text.TextUtils;

import com.fentenor.adhocsdk.AdhocTracker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.channels.FileLock;
import java.nio.channels.NonWritableChannelException;
import java.util.ArrayList;

import org.json.JSONObject;

public class FileHandler {
	
	/**
	 * The JVM creates INSTANCE when Holder is first initialized, which is on the first getInstance
	 * call, and class initialization is thread-safe, so no further locking is needed.
	 */
	static class Holder {
		private static FileHandler INSTANCE = new FileHandler();
	}

	private FileHandler(){
		
	}

	public static FileHandler getInstance() {
		return Holder.INSTANCE;
	}
	
	/**
	 * Returns null for a null context or a null or empty name, and readLines and countLines treat
	 * that like a missing file; the file itself is not created.
	 */
	private synchronized File getCacheFile(Context context, String fileName) {
		if (context == null) {
			return null;
		}
		if (TextUtils.isEmpty(fileName)) {
			return null;
		}
		File f = new File(context.getFilesDir(), fileName);
		return f;
	}
	
	/**
	 * create file if necessary
	 */
	private synchronized File createFileIfMissing(Context context, String fileName) {
		// Returns null only if createNewFile throws; an existing file is returned as is, and a
		// false result from createNewFile is ignored.
		File f = new File(context.getFilesDir(), fileName);
		if (!f.exists()) {
			try {
				f.createNewFile();
				AdhocLogger.logInfo("create file " + fileName);
			} catch (Throwable e) {
				AdhocLogger.logError(e);
				return null;
			}
		}
		return f;
	}
	
	/**
	 * write file
	 */
	public synchronized boolean writeFile(String fileName, String content) {
		// If f is null or content is null, the exception is caught below and the method returns
		// false.
		File f = createFileIfMissing(AdhocTracker.sAdhocContext, fileName);
		FileOutputStream outputStream = null;
		FileLock lock = null;
		try {
			// Opening without append truncates the file, so content replaces whatever was there;
			// getBytes uses the platform default charset.
			outputStream = new FileOutputStream(f);
			lock = outputStream.getChannel().lock();
			outputStream.write(content.getBytes());
			
		} catch (Throwable e) {
			AdhocLogger.logError(e);
			return false;
		} finally {
			// The lock is released before the stream is closed, because closing the stream also
			// closes the channel the lock belongs to.
			if (lock != null) {
				try {
					lock.release();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
		}
		 
		return true;
	}
	
	
	/**
	 * read the file line by line, then delete it
	 */
	public synchronized ArrayList<String> readLines(Context context, String fileName) {
		ArrayList<String> lines = new ArrayList<String>();

		// A file "a\nb" yields ["a", "b"] and is then deleted; an empty file yields an empty list
		// and is still deleted.
		File f = getCacheFile(context, fileName);
		if (f == null || !f.exists()) {
			return lines;
		}
		
		InputStreamReader reader = null;
		BufferedReader bufferedReader = null;
		FileInputStream fileInputStream = null;
		FileLock lock = null;
		try {
	
			fileInputStream = new FileInputStream(f);
			try {
				lock = fileInputStream.getChannel().lock();
			} catch (NonWritableChannelException e) {
				// a read-only channel cannot hold an exclusive lock; read without it
			}
			reader = new InputStreamReader(fileInputStream, "utf-8");
			bufferedReader = new BufferedReader(reader);
			String lineTxt = null;
			while ((lineTxt = bufferedReader.readLine()) != null) {//when lineTxt = null, while quit
				lines.add(lineTxt);
			}
			// Runs only after every line has been read without error, and the stream is still open
			// at this point; it is closed in finally.
			deleteFile(fileName);

		} catch (FileNotFoundException e) {
			// FileNotFoundException must be caught before IOException because it is a subclass;
			// this case means the file disappeared after the exists check, and it is kept.
			AdhocLogger.printException(e);
		} catch (IOException e) {
			AdhocLogger.logWarning(String.format("Fails to read file: %s", fileName));
			// A file that cannot be read is removed, so later reads start without it.
			context.deleteFile(fileName);
		} catch (Throwable e) {
			AdhocLogger.logError(e);
		} finally {
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					AdhocLogger.printException(e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					AdhocLogger.printException(e);
				}
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					AdhocLogger.printException(e);
				}
			}
		}

		return lines;
	}

	/**
	 * read a json object from the file, deleting the file if asked to
	 */
	public synchronized JSONObject readJson(String fileName, boolean delete) {
		if (AdhocTracker.sAdhocContext == null) {
			return null;
		}
		JSONObject jsonObj = null;
		// A missing file gives null at once, before any stream is opened.
		File f = new File(AdhocTracker.sAdhocContext.getFilesDir(), fileName);
		if (!f.exists()) {
			return null;
		}
		StringBuilder content = new StringBuilder();
		InputStreamReader reader = null;
		BufferedReader bufferedReader = null;
		FileInputStream fileInputStream = null;
		FileLock lock = null;
		try {
			fileInputStream = new FileInputStream(f);
			try {
				lock = fileInputStream.getChannel().lock();
			} catch (NonWritableChannelException e) {
				// a read-only channel cannot hold an exclusive lock; read without it
			}
			reader = new InputStreamReader(fileInputStream, "utf-8");
			bufferedReader = new BufferedReader(reader);
			String lineTxt = null;
			while ((lineTxt = bufferedReader.readLine()) != null) {
				content.append(lineTxt);
				// Each line is rejoined with '\n', so "{"a":1}" becomes "{"a":1}\n", which
				// JSONObject still parses.
				content.append('\n');
			}
			if (delete) {
				// The file is deleted only on request and only after the read loop finished
				// without an exception.
				deleteFile(fileName);
			}
		} catch (IOException e) {
			AdhocLogger.printException(e);
		} catch (Throwable e) {
			AdhocLogger.logError(e);
		} finally {
			if (lock != null) {
				try {
					lock.release();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
		}
		
		// Only an empty file, or a failure before any line was read, gives empty content; a single
		// blank line gives "\n", which reaches the parser and fails there.
		if (TextUtils.isEmpty(content.toString())) {
			return null;
		}
		
		try {
			// Invalid JSON is logged and the method returns null.
			jsonObj = new JSONObject(content.toString());
		} catch (Throwable e) {
			AdhocLogger.logError(e);
		}
		return jsonObj;
	}
	
	/**
	 * delete file
	 */
	public synchronized void deleteFile(String fileName) {

		// There is no null check on the shared context, and the result of delete is ignored; the
		// log line appears only when the file existed.
		File f = new File(AdhocTracker.sAdhocContext.getFilesDir(), fileName);
		if (f.exists()) {
			f.delete();
			AdhocLogger.logInfo("delete file " + fileName);
		}
	}
	
	
	/**
	 * append content to the file
	 */
	public synchronized boolean writeLines(Context context, String fileName, String content) {
		File f = createFileIfMissing(context, fileName);
		FileOutputStream fileOutputStream = null;
		FileLock lock = null;
		OutputStreamWriter osw = null;
		BufferedWriter  bw = null;
		try {
			// Opened in append mode; no separator is added, so the caller's content must contain
			// its own line breaks for readLines and countLines to split it.
			fileOutputStream = new FileOutputStream(f.getAbsolutePath(), true);
			lock = fileOutputStream.getChannel().lock();
			osw = new OutputStreamWriter(fileOutputStream);
			bw  = new BufferedWriter(osw);
			bw.write(content);
			AdhocLogger.logErrorLong("FileHandler", "writeCacheLines -------- fileName = " + fileName + "length = " + f.length());
			AdhocLogger.logInfo("write file data :" + content);
			// The finally block still runs after this return, and closing bw flushes the buffered
			// text to the file.
			return true;
		} catch (Throwable e) {
			AdhocLogger.logError(e);
		} finally {
			if (lock != null) {
				try {
					lock.release();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (bw != null) {
				try {
					bw.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (osw != null) {
				try {
					osw.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
		}
		// Reached only when an exception was caught above.
		return false;
	}
	
	/**
	 * 读一个文件有多少行
	 */
	public synchronized int countLines(Context context, String fileName) {
		// Counts what readLine returns, so "a\nb" and "a\nb\n" both give 2 and an empty file gives
		// 0; the file is not deleted.
		int n = 0;
		File f = getCacheFile(context, fileName);
		if (f == null || !f.exists()) {
			return n;
		}
		InputStreamReader reader = null;
		BufferedReader bufferedReader = null;
		FileInputStream fileInputStream = null;
		FileLock lock = null;
		try {
			
			fileInputStream = new FileInputStream(f);
			try {
				lock = fileInputStream.getChannel().lock();
			} catch (NonWritableChannelException e) {
				// a read-only channel cannot hold an exclusive lock; read without it
			}
			reader = new InputStreamReader(fileInputStream, "utf-8");
			bufferedReader = new BufferedReader(reader);
			String lineTxt = null;
			// If reading fails partway through, the count reached so far is returned.
			while ((lineTxt = bufferedReader.readLine()) != null) {
				n++;
			}
		} catch (FileNotFoundException e) {
			AdhocLogger.printException(e);
		} catch (IOException e) {
			AdhocLogger.printException(e);
		} catch (Throwable e) {
			AdhocLogger.logError(e);
		} finally {
			if (lock != null) {
				try {
					lock.release();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (Throwable e) {
					AdhocLogger.logError(e);
				}
			}
		}
		
		return n;
	}

}
