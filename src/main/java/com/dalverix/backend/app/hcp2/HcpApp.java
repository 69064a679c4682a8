/*
 * Builds and shows a Swing login window where the user enters a JDBC URL, an account and a
 * password, then connects through HcpController. The constructor builds the widgets first and only
 * then fills them from the injected HcpConfigDTO, so the config values replace the hard-coded
 * field defaults. On a successful connect, the same HcpConfigDTO and controller are used by an
 * HcpDownload dialog, so both windows read and write one shared config object.
 */
package com.dalverix.backend.app.hcp2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.springframework.stereotype.Component;

/**
 * HCP檔案下載連線視窗
 */
@Component
public class HcpApp {
	
	JLabel lblNewLabel_3 = new JLabel("訊息");
	
	private JTextField jdbcUrl;
	private JTextField user;
	private JTextField pass;
	HcpConfigDTO hcpConfigDTO;
	private HcpDownload hcpDownload;

	
	/**
	 * Create the application.
	 */
	public HcpApp(HcpController hcpController, HcpConfigDTO hcpConfigDTO) {
		this.hcpController = hcpController;
		this.hcpConfigDTO = hcpConfigDTO;
		// The dialog is created once here and stays hidden; every successful connect reuses it,
		// and it shares this controller and config instance.
		hcpDownload  = new HcpDownload(hcpController, hcpConfigDTO);
		initialize();
		// Must follow initialize(), because initialize creates the text fields that loadData
		// writes into.
		loadData();
	}

	private void loadData() {
		pass.setText(hcpConfigDTO.getUserPw());
		jdbcUrl.setText(hcpConfigDTO.getJdbcUrl());
		user.setText(hcpConfigDTO.getUserId());
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		
		frame = new JFrame();
		frame.setTitle("HCP檔案下載");
		frame.setBounds(100, 100, 438, 239);
		// Closing this window ends the whole JVM, not just this window.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout, every component below needs explicit setBounds to be shown.
		frame.getContentPane().setLayout(null);
		
		JLabel lblNewLabel = new JLabel("資料庫URL");
		lblNewLabel.setBounds(20, 10, 385, 15);
		frame.getContentPane().add(lblNewLabel);
		
		jdbcUrl = new JTextField();
		jdbcUrl.setText("jdbc:oracle:thin:@203.0.113.7:1548:P28A");
		jdbcUrl.setBounds(20, 29, 385, 21);
		frame.getContentPane().add(jdbcUrl);
		jdbcUrl.setColumns(10);
		
		JLabel lblNewLabel_4 = new JLabel("資料庫帳號");
		lblNewLabel_4.setBounds(20, 60, 385, 15);
		frame.getContentPane().add(lblNewLabel_4);
		
		JLabel lblNewLabel_1_1 = new JLabel("資料庫密碼");
		lblNewLabel_1_1.setBounds(20, 109, 385, 15);
		frame.getContentPane().add(lblNewLabel_1_1);
		
		user = new JTextField();
		user.setText("dbreader");
		user.setColumns(10);
		user.setBounds(20, 78, 163, 21);
		frame.getContentPane().add(user);
		
		pass = new JTextField();
		pass.setColumns(10);
		pass.setBounds(20, 134, 385, 21);
		frame.getContentPane().add(pass);
		
		JButton btnNewButton = new JButton("連線");

		btnNewButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Copies the current field text into the shared DTO before connecting, so any
				// edits made after loadData are what the controller uses.
				hcpConfigDTO.setUserPw(pass.getText());
				hcpConfigDTO.setJdbcUrl(jdbcUrl.getText());
				hcpConfigDTO.setUserId(user.getText());
				try {
					// This runs on the Swing event thread, so the window is unresponsive until the
					// connect returns or throws. On an exception, its message is shown in a dialog
					// and the download window stays hidden.
					hcpController.doConnect(hcpConfigDTO);
					showMessage("連線成功");
					hcpDownload.setVisible(true);
				} catch (Exception e1) {
					showMessage(e1.getMessage());
				}

			}
		});
		btnNewButton.setBounds(20, 165, 87, 23);
		frame.getContentPane().add(btnNewButton);
	}
	public void show() {
		frame.setVisible(true);
	}
	/**
	 * popmessage
	 * return void
	 * @param message
	 */
	 public void showMessage(final String message) {
		 JOptionPane.showMessageDialog(frame, message);
	 }



	private JFrame frame;
	private HcpController hcpController;
	

	
}
