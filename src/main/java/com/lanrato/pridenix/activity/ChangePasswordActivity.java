/*
 * Changes the account password. The save button in the title bar runs verify, which reads and
 * trims the three fields and shows a toast for the first rule broken. Only when the old and new
 * passwords are each 6 to 18 characters and the confirmation matches does changePassword send the
 * old and new values in a background request. A non-null result's message is shown, and the screen
 * closes only when the code is "0".
 */
package com.lanrato.pridenix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanrato.pridenix.R;
import com.lanrato.pridenix.beans.BaseVo;
import com.lanrato.pridenix.dao.imp.RemoteImpl;
import com.lanrato.pridenix.task.MyAsyncTask;

/**
 * 修改用户密码
 */
public class ChangePasswordActivity extends AbstractActivity implements View.OnClickListener {
	
	private EditText oldPassword;
	private EditText newPassword;
	private EditText verifyPassword;
	private String oldpsw;
	private String newpsw;
	private String verifypsw;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar, including the save listener, is set up here rather than in an initEvents
		// method; init only looks up the three fields.
		super.onCreate( savedInstanceState );
		titleView.setText( getString( R.string.title_changepsw) );
		titleRightText.setVisibility( View.VISIBLE );
		titleRightText.setText( getString( R.string.save ) ) ;
		titleRightText.setTextColor( R.color.text_deep_gray );
		titleRightText.setOnClickListener( this );
		setContentView( R.layout.activity_changpsw );
		init();
	}
	
	@Override
	public void init() {
		oldPassword = (EditText) findViewById(R.id.change_oldpsw);
		newPassword = (EditText) findViewById(R.id.change_newpsw);
		verifyPassword = (EditText) findViewById(R.id.change_verifypsw);
	}

	@Override
	public void onClick(View v) {
		if( verify() ){
			changePassword();
		}
	}
	
	private void changePassword(){
		MyAsyncTask< BaseVo > asyncTask = new MyAsyncTask< BaseVo >(this) {
			@Override
			public BaseVo execInBackground(Void... params) throws Exception {
				return RemoteImpl.getInstance().changePsw(oldpsw, newpsw);
			}
			
			@Override
			public void exception() {
				// A failed request shows a generic failure toast and leaves the fields for another
				// try.
				Toast.makeText( ChangePasswordActivity.this, 
								getString( R.string.failure ), 
								Toast.LENGTH_SHORT ).show();
			}

			@Override
			public void after(BaseVo result) {
				if( result != null ){
					Toast.makeText(ChangePasswordActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
					// Compares against the literal "0"; on any other code the screen stays open so
					// the user can correct the input and retry.
					if( "0".equals( result.getCode() ) ){
						finish();
					}
				}
			}
		};
		asyncTask.execute();
	}
	
	private boolean verify(){
		boolean flag = false;
		
		oldpsw = oldPassword.getText().toString().trim();
		newpsw = newPassword.getText().toString().trim();
		verifypsw = verifyPassword.getText().toString().trim();
		
		// Lengths are checked after trimming, so "  12345 " counts as 5 and is rejected.
		if(oldpsw.length() < 6 || oldpsw.length() > 18){
			Toast.makeText(ChangePasswordActivity.this,
					"原始密码为6-18位",
					Toast.LENGTH_SHORT).show();
		}else if(newpsw.length() < 6 || newpsw.length() > 18){
			Toast.makeText(ChangePasswordActivity.this,
					"请输入6-18位新密码",
					Toast.LENGTH_SHORT).show();
		} else if(!newpsw.equals(verifypsw)){
			// Checked only after both length rules pass, so length errors are reported before a
			// mismatch.
			Toast.makeText(ChangePasswordActivity.this,
					"新密码与确认密码不一致",
					Toast.LENGTH_SHORT).show();
		} else {
			flag = true;
		}
		return flag;
	}
}
