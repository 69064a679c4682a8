/*
 * Swing form that collects connection settings for two databases, labeled PECCS and PWEHU, plus a
 * start and end date, and triggers three backend actions. Each button copies every text field into
 * one shared DTO through form(), then calls the matching Peccs2PwehuController method on the event
 * thread and reports success or the exception message in a dialog. The conversion button starts
 * disabled and is enabled only by typing the unlock text into the PECCS password field. The window
 * is built once in the constructor and shown later by show().
 */
package com.dalverix.backend.app.peccs2pwehu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PeccsApp {

	private static final Logger log = LoggerFactory.getLogger(PeccsApp.class);

	private JFrame frame;
	private Peccs2PwehuController peccs2PwehuController;

	JLabel lblNewLabel_3 = new JLabel("訊息");
	private JTextField peccsUrl;
	private JTextField peccsUser;
	private JTextField peccsPass;
	/**
	 * A single DTO serves the whole window: loadData reads its initial values, and form()
	 * overwrites all eight fields before each backend call.
	 */
	private Peccs2PwehDTO peccs2PwehDTO = new Peccs2PwehDTO();
	private JTextField pwehuUrl;
	private JTextField pwehuId;
	private JTextField pwehuPw;

	private JTextField startDate;
	private JTextField endDate;

	private JButton makeBtn;
	private JButton convertBtn;

	/**
	 * Create the application.
	 */
	public PeccsApp(Peccs2PwehuController peccs2PwehuController) {
		this.peccs2PwehuController = peccs2PwehuController;
		// initialize must run before loadData, because the text fields are created there and would
		// still be null otherwise.
		initialize();
		loadData();
	}

	/**
	 * Fills the fields from whatever a freshly constructed DTO holds, so the DTO's defaults become
	 * the initial form values.
	 */
	private void loadData() {
		endDate.setText(peccs2PwehDTO.getEndDay());
		startDate.setText(peccs2PwehDTO.getStartDay());
		peccsUrl.setText(peccs2PwehDTO.getPeccsUrl());
		peccsUser.setText(peccs2PwehDTO.getPeccsId());
		peccsPass.setText(peccs2PwehDTO.getPeccsPw());
		pwehuId.setText(peccs2PwehDTO.getPwehuId());
		pwehuUrl.setText(peccs2PwehDTO.getPwehuUrl());
		pwehuPw.setText(peccs2PwehDTO.getPwehuPw());

	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setTitle("TO_PWEHU");
		frame.setBounds(100, 100, 438, 524);
		// Closing the window exits the whole JVM, ending the Spring application with it.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every component is placed by absolute setBounds pixel coordinates
		// inside the 438 by 524 frame, so moving one widget means editing its numbers.
		frame.getContentPane().setLayout(null);

		JLabel lblNewLabel = new JLabel("PECCS資料庫URL");
		lblNewLabel.setBounds(20, 10, 385, 15);
		frame.getContentPane().add(lblNewLabel);

		peccsUrl = new JTextField();

		peccsUrl.setBounds(20, 29, 385, 21);
		frame.getContentPane().add(peccsUrl);
		peccsUrl.setColumns(10);

		JLabel lblNewLabel_4 = new JLabel("資料庫帳號");
		lblNewLabel_4.setBounds(20, 60, 385, 15);
		frame.getContentPane().add(lblNewLabel_4);

		JLabel passwrdLable = new JLabel("資料庫密碼(XXX啟動轉檔)");
		passwrdLable.setBounds(20, 109, 385, 15);
		frame.getContentPane().add(passwrdLable);

		peccsUser = new JTextField();
		peccsUser.setText("");
		peccsUser.setColumns(10);
		peccsUser.setBounds(20, 78, 163, 21);
		frame.getContentPane().add(peccsUser);

		peccsPass = new JTextField();

		peccsPass.setColumns(10);
		Document doc = peccsPass.getDocument();
		// typing the unlock text into the password field enables the conversion button
		doc.addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(DocumentEvent e) {
				// Removals and attribute changes are only logged; they never enable or disable
				// anything.
				log.info("e:{}", e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {

				Document doc = e.getDocument();

				try {
					// The check uses the whole field text, not just the inserted part, after each
					// insert. Typing XXXY and then deleting Y fires removeUpdate, not
					// insertUpdate, so the button stays disabled.
					String s = doc.getText(0, doc.getLength());

					if (s.equals("XXX")) {
						// Nothing sets it back to false, so once enabled the button stays enabled
						// even if the password text changes later.
						convertBtn.setEnabled(true);
					}
				} catch (BadLocationException e1) {
					e1.printStackTrace();
				}
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				log.info("e:{}", e);
			}
		});

		peccsPass.setBounds(20, 134, 385, 21);
		frame.getContentPane().add(peccsPass);

		JLabel lblPwehuurl = new JLabel("PWEHU資料庫URL");
		lblPwehuurl.setBounds(20, 200, 385, 15);
		frame.getContentPane().add(lblPwehuurl);

		pwehuUrl = new JTextField();
		pwehuUrl.setColumns(10);
		pwehuUrl.setBounds(20, 219, 385, 21);
		frame.getContentPane().add(pwehuUrl);

		JLabel lblNewLabel_4_1 = new JLabel("資料庫帳號");
		lblNewLabel_4_1.setBounds(20, 250, 385, 15);
		frame.getContentPane().add(lblNewLabel_4_1);

		JLabel passwrdLable_1 = new JLabel("資料庫密碼");
		passwrdLable_1.setBounds(20, 299, 385, 15);
		frame.getContentPane().add(passwrdLable_1);

		pwehuId = new JTextField();
		pwehuId.setText("");
		pwehuId.setColumns(10);
		pwehuId.setBounds(20, 268, 163, 21);
		frame.getContentPane().add(pwehuId);

		pwehuPw = new JTextField();

		pwehuPw.setColumns(10);
		pwehuPw.setBounds(20, 324, 385, 21);
		frame.getContentPane().add(pwehuPw);

		convertBtn = new JButton("轉檔案");
		// Starts disabled; only the password listener above can enable it.
		convertBtn.setEnabled(false);

		convertBtn.addActionListener(e -> {

			try {
				// form() runs first so the DTO carries the current field values, including
				// whatever the password field holds at that moment.
				form();
				peccs2PwehuController.convert(peccs2PwehDTO);
				showMessage("處理成功");
			} catch (Exception e1) {
				showMessage(e1.getMessage());
				log.error("error:{}", e1);
			}

		});
		convertBtn.setBounds(20, 355, 189, 23);
		frame.getContentPane().add(convertBtn);

		// Both dates are plain text fields; their text is passed unparsed as startDay and endDay.
		startDate = new JTextField();
		startDate.setBounds(20, 387, 96, 21);
		frame.getContentPane().add(startDate);
		startDate.setColumns(10);

		endDate = new JTextField();
		endDate.setBounds(126, 387, 96, 21);
		frame.getContentPane().add(endDate);
		endDate.setColumns(10);

		makeBtn = new JButton("產生待執行紀錄");
		makeBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					form();
					// Same pattern as the convert button: refresh the DTO, call the controller
					// synchronously, then report in a dialog.
					peccs2PwehuController.makeTmpPeccs2pwehu(peccs2PwehDTO);
					showMessage("處理成功");
				} catch (Exception e1) {
					showMessage(e1.getMessage());
					log.error("error:{}", e1);
				}

			}
		});
		makeBtn.setBounds(235, 386, 145, 23);
		frame.getContentPane().add(makeBtn);

		// Editable pane used only as a note naming the two TMP tables; its content is never read
		// back.
		JEditorPane tablesNote = new JEditorPane();
		tablesNote.setText(
				"TMP_PECCS2PWEHU:記錄檔\nTMP_PECCS2PWEHU_TAX:執行紀錄");
		tablesNote.setBounds(20, 417, 360, 43);
		frame.getContentPane().add(tablesNote);

		JButton updateBoxBtn = new JButton("更新BOX");
		updateBoxBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					form();
					// Same refresh, call and report sequence as the other two buttons.
					peccs2PwehuController.updateBox(peccs2PwehDTO);
					showMessage("處理成功");
				} catch (Exception e1) {
					showMessage(e1.getMessage());
					log.error("error:{}", e1);
				}
			}
		});
		updateBoxBtn.setBounds(227, 355, 163, 23);
		frame.getContentPane().add(updateBoxBtn);

	}

	/**
	 * Copies all eight text fields into the shared DTO, replacing values from any earlier call; an
	 * empty field becomes an empty string.
	 */
	private void form() {
		peccs2PwehDTO.setPeccsId(peccsUser.getText());
		peccs2PwehDTO.setPeccsPw(peccsPass.getText());
		peccs2PwehDTO.setPeccsUrl(peccsUrl.getText());
		peccs2PwehDTO.setPwehuId(pwehuId.getText());
		peccs2PwehDTO.setPwehuPw(pwehuPw.getText());
		peccs2PwehDTO.setPwehuUrl(pwehuUrl.getText());
		peccs2PwehDTO.setEndDay(endDate.getText());
		peccs2PwehDTO.setStartDay(startDate.getText());
	}

	public void show() {
		// Called from Peccs2PwehuSwingController.execute; the frame already exists from the
		// constructor, so this only makes it visible.
		frame.setVisible(true);
	}

	public void showMessage(String message) {
		// The modal dialog is centered on the frame and blocks the event thread until dismissed,
		// after the action has already finished.
		JOptionPane.showMessageDialog(frame, message);
	}
}
