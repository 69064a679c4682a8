/*
 * Swing window that collects database settings and folder paths into one DTO and runs the
 * controller's operations when a button is clicked. The constructor builds the widgets and then
 * fills the credential fields from the DTO's initial values. The frame appears only when show is
 * called. Each button first copies the current field text into the DTO through form, then calls
 * the controller on the Swing event thread. The window therefore does not respond until the work
 * ends. Success and failure messages appear in a modal dialog, and failures are also logged.
 */
package com.dalverix.backend.app.checkPDF;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PDFZipApp {
	private static final Logger LOG = LoggerFactory.getLogger(PDFZipApp.class);
	private JFrame frame;

	private CheckAppController checkAppController;
	JLabel lblNewLabel_3 = new JLabel("訊息");
	/**
	 * One DTO lives as long as the window and is reused on every click, so state such as the zip
	 * map carries over between runs.
	 */
	private CheckAppDTO dto = new CheckAppDTO();

	private JTextField pwehuUrl;

	private JTextField pwehuId;

	private JTextField pwehuPw;
	private JTextField zipPath;
	private JTextField tmpPath;
	JScrollPane jScrollPane = new JScrollPane();
	private JTextArea textArea;

	public PDFZipApp(CheckAppController checkAppController) {
		this.checkAppController = checkAppController;
		// initialize must run first because loadData writes into text fields that initialize
		// creates.
		initialize();
		loadData();

	}

	private void loadData() {
		this.pwehuId.setText(this.dto.getPwehuId());
		this.pwehuUrl.setText(this.dto.getPwehuUrl());
		this.pwehuPw.setText(this.dto.getPwehuPw());

	}

	/**
	 * With a null layout, every component is placed by hand through setBounds in pixel coordinates
	 * inside the 438×524 frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setTitle("CHK稅單");
		frame.setBounds(100, 100, 438, 524);
		// Closing the window ends the whole JVM, not only this frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().setLayout(null);

		JLabel label = new JLabel("PWEHU資料庫URL");
		label.setBounds(10, 10, 385, 15);
		frame.getContentPane().add(label);

		pwehuUrl = new JTextField();

		pwehuUrl.setColumns(10);
		pwehuUrl.setBounds(10, 29, 385, 21);
		frame.getContentPane().add(pwehuUrl);

		JLabel lblNewLabel_4_1 = new JLabel("資料庫帳號");
		lblNewLabel_4_1.setBounds(10, 60, 385, 15);
		frame.getContentPane().add(lblNewLabel_4_1);

		JLabel passwrdLable_1 = new JLabel("資料庫密碼");
		passwrdLable_1.setBounds(10, 109, 385, 15);
		frame.getContentPane().add(passwrdLable_1);

		pwehuId = new JTextField();
		pwehuId.setText("");
		pwehuId.setColumns(10);
		pwehuId.setBounds(10, 78, 163, 21);
		frame.getContentPane().add(pwehuId);

		pwehuPw = new JTextField();
		pwehuPw.setColumns(10);
		pwehuPw.setBounds(10, 129, 385, 21);
		frame.getContentPane().add(pwehuPw);

		JButton checkBtn = new JButton("檢查");
		checkBtn.addActionListener(e -> {
			try {
				// form runs before each call so the service sees what is typed now, not the values
				// from an earlier click.
				form();
				checkAppController.check(dto);
				showMessage("處理成功");
			} catch (Exception e1) {
				// The dialog shows the exception's own message, for example the business exception
				// raised when the password is blank.
				showMessage(e1.getMessage());
				LOG.error("error:{}", e1);
			}
		});
		checkBtn.setBounds(178, 399, 217, 23);
		frame.getContentPane().add(checkBtn);

		JEditorPane tablesNote = new JEditorPane();
		tablesNote.setText(
				"TMP_PECCS2PWEHU:記錄檔\nTMP_PECCS2PWEHU_TAX:執行紀錄");
		tablesNote.setBounds(21, 432, 360, 43);
		frame.getContentPane().add(tablesNote);

		JButton readZipBtn = new JButton("讀ZIP內PDF檔案");
		readZipBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					form();
					checkAppController.readZip(dto);

					// Shows the listing readZip stored in the DTO, one "archive,file" pair per
					// line.
					textArea.setText(dto.getOutZip());
					showMessage("處理成功");
				} catch (Exception e1) {
					showMessage(e1.getMessage());
					LOG.error("error:{}", e1);
				}
			}
		});
		readZipBtn.setBounds(26, 399, 147, 23);
		frame.getContentPane().add(readZipBtn);

		JLabel passwrdLable_1_1 = new JLabel("ZIP");
		passwrdLable_1_1.setBounds(10, 159, 385, 15);
		frame.getContentPane().add(passwrdLable_1_1);

		zipPath = new JTextField();
		// These fields start with preset paths that the user can edit before clicking.
		zipPath.setText("F:\\20220825PDF備份檔案");
		zipPath.setBounds(10, 184, 190, 21);
		frame.getContentPane().add(zipPath);
		zipPath.setColumns(10);

		tmpPath = new JTextField();
		tmpPath.setText("F:\\TMP");
		tmpPath.setColumns(10);
		tmpPath.setBounds(205, 184, 190, 21);
		frame.getContentPane().add(tmpPath);

		jScrollPane.setBounds(20, 215, 376, 152);
		frame.getContentPane().add(jScrollPane);

		textArea = new JTextArea();
		jScrollPane.setViewportView(textArea);

	}

	/**
	 * Copies only the credentials and the zip and temp folders. The report folders that check
	 * moves files into are not set from this window.
	 */
	private void form() {

		dto.setPwehuId(pwehuId.getText());

		dto.setPwehuPw(pwehuPw.getText());

		dto.setPwehuUrl(pwehuUrl.getText());

		dto.setZipFolder(zipPath.getText());
		dto.setTmpFolder(tmpPath.getText());

	}

	public void show() {
		this.frame.setVisible(true);
	}

	public void showMessage(final String message) {
		// The dialog is modal and centred on the frame, so the button handler waits until it is
		// dismissed.
		JOptionPane.showMessageDialog(frame, message);
	}
}
